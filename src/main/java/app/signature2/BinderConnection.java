/*
 * ServiceConnection that hands the bound IBinder from the connection callback to one waiting
 * caller through a blocking queue; awaitBinder may be used once per instance, and only off the
 * main thread.
 */
package app.signature2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.connection.Preconditions;
import util.StringDecoder;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class BinderConnection implements ServiceConnection {

  boolean connected = false;
  private final BlockingQueue binders = new LinkedBlockingQueue();

  public IBinder awaitBinder(long timeout, TimeUnit unit) throws InterruptedException, TimeoutException {
    Preconditions.checkNotOnMainThread(StringDecoder.decode("",""));
    if (connected) {
      throw new IllegalStateException(StringDecoder.decode("","")); }
    else
    {
      // Set before polling, so even a wait that timed out makes any later call throw
      // IllegalStateException.
      connected = true;
      // poll returns null when the timeout elapses without a binder, and that null becomes the
      // TimeoutException below.
      IBinder binder = (IBinder) binders.poll(timeout, unit);
      if (binder != null) {
        return binder;
      }
      throw new TimeoutException(StringDecoder.decode("",""));
    }
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    binders.add(service);
  }

  @Override // android.content.ServiceConnection
  public final void onServiceDisconnected(ComponentName name) {
  }
}
