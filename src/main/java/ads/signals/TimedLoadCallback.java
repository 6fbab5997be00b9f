/*
 * Finishes a timed signal request for a ClickUrlHandler. b receives the JsonPayload result, and a
 * receives the failure. Both measure elapsed milliseconds from startTime. On success, the payload
 * JSON is parsed, and its ad URL is sent through the handler. The extras may gain click-count and
 * tracking-id entries, then token, payload and extras go to callback.p3. Parse and missing-URL
 * cases call callback.v and tracker.X(false). A px2 built from the signals future and request
 * receives the tracker and is flushed when n00.e is on.
 */
package ads.signals;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import app.ads.AdComponents;

import com.google.android.gms.internal.ads.ce3;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.dx2;
import com.google.android.gms.internal.ads.jk0;
import com.google.android.gms.internal.ads.n00;
import com.google.android.gms.internal.ads.pd3;
import com.google.android.gms.internal.ads.px2;
import com.google.android.gms.internal.ads.qk0;
import com.google.android.gms.internal.ads.wl0;

import ads.core.Ads;

import org.json.JSONException;
import org.json.JSONObject;

import util.StringDecoder;

final class TimedLoadCallback implements pd3 {
   final dx2 tracker;
   /**
    * Subtracted from Ads.getDefaultClock().currentTimeMillis(), so it must come from that clock. A
    * start of 1000 and a finish at 1250 reports 250.
    */
   final long startTime;
   final ce3 signalsFuture;
   final jk0 callback;
   final ClickUrlHandler service;
   final qk0 request;

   TimedLoadCallback(ClickUrlHandler service, ce3 signalsFuture, qk0 request, jk0 callback, dx2 tracker, long startTime) {
      this.service = service;
      this.signalsFuture = signalsFuture;
      this.request = request;
      this.callback = callback;
      this.tracker = tracker;
      this.startTime = startTime;
   }

   @Override
   public final void b(Object input) {
      JsonPayload payload = (JsonPayload)input;
      // Built before any branching so that the disabled branch and the finally block can both
      // flush it. It may be null, and every use checks for that.
      px2 signalBuilder = ClickUrlHandler.createSignalBuilder(this.signalsFuture, this.request);
      // With cz.B6 off, the payload is ignored. Only callback.v runs, plus the tracker flush when
      // n00.e is on, and nothing is reported through reportAsync.
      if (!(Boolean)AdComponents.getTertiary().getValue(cz.B6)) {
         try {
            this.callback.v(StringDecoder.decode("", ""));
         } catch (RemoteException e) {
            wl0.d(StringDecoder.decode("", "").concat(e.toString()));
         }

         if ((Boolean)n00.e.e() && signalBuilder != null) {
            this.tracker.X(false);
            signalBuilder.a(this.tracker);
            signalBuilder.g();
         }
         return;
      }

      // Measured before parsing and sending, so the reported latency excludes the work below.
      long diff = Ads.getDefaultClock().currentTimeMillis() - this.startTime;
      // the signal builder is flushed on every way out of this block
      try {
         try {
            // A null payload still goes to p3, with three nulls, and marks the tracker true rather
            // than calling v. The finally block then flushes.
            if (payload == null) {
               this.callback.p3(null, null, null);
               Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), StringDecoder.decode("", ""))};
               SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
               this.tracker.X(true);
               return;
            }

            JSONObject obj;
            try {
               obj = new JSONObject(payload.payload);
            } catch (JSONException e) {
               wl0.g(StringDecoder.decode("", ""));
               this.callback.v(StringDecoder.decode("", "") + e.toString());
               Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), StringDecoder.decode("", ""))};
               SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
               this.tracker.X(false);
               return;
            }

            // optString returns "" for a missing key, so absent and empty URLs both take the
            // branch below.
            String adUrl = obj.optString(StringDecoder.decode("", ""), "");
            if (TextUtils.isEmpty(adUrl)) {
               wl0.g(StringDecoder.decode("", ""));
               this.callback.v(StringDecoder.decode("", ""));
               Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), StringDecoder.decode("", ""))};
               SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
               this.tracker.X(false);
               return;
            }

            // The ad URL and raw payload are sent before extras are modified, so this call never
            // sees the added entries.
            ClickUrlHandler.sendSignal(this.service, adUrl, payload.payload, ClickUrlHandler.getWebViewSession(this.service));
            Bundle extras = payload.extras;
            // getInt defaults to -1, so the click count is written only when the key is absent.
            // For example, no entry and a count of 3 stores 3. An explicitly stored -1 is also
            // overwritten.
            if (ClickUrlHandler.isForceSignalEnabled(this.service) && extras != null && extras.getInt(ClickUrlHandler.getSignalUrlParam(this.service), -1) == -1) {
               extras.putInt(ClickUrlHandler.getSignalUrlParam(this.service), ClickUrlHandler.getClickCount(this.service).get());
            }

            // The id is added only when extras has no non-empty value under the click URL key, so
            // a value already supplied there is kept.
            if (ClickUrlHandler.isTimingEnabled(this.service) && extras != null && TextUtils.isEmpty(extras.getString(ClickUrlHandler.getClickUrlParam(this.service)))) {
               // The tracking id is derived from the user agent once and cached on the handler, so
               // later requests reuse it.
               if (TextUtils.isEmpty(ClickUrlHandler.getClickTrackingId(this.service))) {
                  ClickUrlHandler.setClickTrackingId(this.service, Ads.getAdWebUtil().getUserAgent(ClickUrlHandler.getContext(this.service), ClickUrlHandler.getVersionInfo(this.service).o));
               }

               extras.putString(ClickUrlHandler.getClickUrlParam(this.service), ClickUrlHandler.getClickTrackingId(this.service));
            }

            this.callback.p3(payload.token, payload.payload, extras);
            // The elapsed time measured above is reported as text, for example "250".
            Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), String.valueOf(diff))};
            SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
            this.tracker.X(true);
         } catch (RemoteException e) {
            this.tracker.X(false);
            wl0.e("", e);
         }
      } finally {
         if ((Boolean)n00.e.e() && signalBuilder != null) {
            signalBuilder.a(this.tracker);
            signalBuilder.g();
         }
      }
   }

   @Override
   public final void a(Throwable t) {
      // The message may be null. Both the report pair and the text passed to v then carry "null"
      // or a null value.
      long diff = Ads.getDefaultClock().currentTimeMillis() - this.startTime;
      String message = t.getMessage();
      Ads.getEnvironment().reportException(t, StringDecoder.decode("", ""));
      Pair[] pairs = {new Pair<>(StringDecoder.decode("", ""), message),
            new Pair<>(StringDecoder.decode("", ""), String.valueOf(diff))};
      SignalUtils.reportAsync(ClickUrlHandler.getUploader(this.service), ClickUrlHandler.getWebViewSession(this.service), StringDecoder.decode("", ""), pairs);
      // A fresh builder is created here and flushed before callback.v, so a failing v cannot skip
      // the flush.
      px2 signalBuilder = ClickUrlHandler.createSignalBuilder(this.signalsFuture, this.request);
      if ((Boolean)n00.e.e() && signalBuilder != null) {
         this.tracker.X(false);
         signalBuilder.a(this.tracker);
         signalBuilder.g();
      }

      try {
         this.callback.v(StringDecoder.decode("", "") + message);
      } catch (RemoteException e) {
         wl0.e("", e);
      }

   }
}
