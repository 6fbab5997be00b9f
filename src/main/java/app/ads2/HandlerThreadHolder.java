/*
 * Lazily starts a single background HandlerThread, plus an r33 handler on its looper, the first
 * time getLooper is called. Every later caller gets the same looper, and refCount counts the
 * callers. All three fields are read and changed only while holding lock, except in getHandler,
 * which reads handler without it.
 */
package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.google.android.gms.internal.ads.r33;

import com.google.android.gms.common.internal.Preconditions;

import util.StringDecoder;

public final class HandlerThreadHolder {
   private HandlerThread handlerThread = null;
   private Handler handler = null;
   // Number of callers that have requested the looper.
   private int refCount = 0;
   private final Object lock = new Object();

   public final Looper getLooper() {
      synchronized (this.lock) {
         if (this.refCount == 0) {
            if (this.handlerThread == null) {
               VerboseLogger.logVerbose(
                  StringDecoder.decode(
                        "",
                        ""
                     )
               );
               this.handlerThread = new HandlerThread(
                  StringDecoder.decode(
                     "", ""
                  )
               );
               this.handlerThread.start();
               this.handler = new r33(this.handlerThread.getLooper());
               VerboseLogger.logVerbose(
                  StringDecoder.decode(
                     "",
                     ""
                  )
               );
            } else {
               VerboseLogger.logVerbose(
                  StringDecoder.decode(
                     "",
                     ""
                  )
               );
               // The count is zero but the thread already exists, so the thread is reused and any
               // thread blocked in wait() on lock is woken.
               this.lock.notifyAll();
            }
         } else {
            // A nonzero count means the thread must already exist; checkNotNull throws
            // NullPointerException if that invariant is broken.
            Preconditions.checkNotNull(
               this.handlerThread,
               StringDecoder.decode(
                  "",
                  ""
               )
            );
         }

         ++this.refCount;
         return this.handlerThread.getLooper();
      }
   }

   /**
    * Unsynchronized read that returns null until the first getLooper call has created the handler.
    */
   public final Handler getHandler() {
      return this.handler;
   }
}
