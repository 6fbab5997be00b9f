/*
 * Keeps per-process state for server-backed status calls: an install id persisted in private app
 * storage, the identifier and status from the server, and ads-enabled and limit-tracking flags.
 * buildQueryUri adds the install id, ad unit and SDK version to a configured base URL.
 * fetchAndStore and checkOptOutStatus send that URL through fetchWithTimeout, parse the JSON reply
 * and update the flags, while reportEvent and sendEvent pass the URL to AdWebUtil. Fields marked
 * GuardedBy are accessed under lock; status and listener are not. With cz.O7 on, limit-tracking
 * changes also reach the config store and listener.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.android.volley.Request;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.kx1;
import com.google.android.gms.internal.ads.lx1;
import com.google.android.gms.internal.ads.wl0;

import ads.core.Ads;

import app.ads.AdComponents;

import com.google.android.gms.common.util.IOUtils;

import util.StringDecoder;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskHandler {
  /**
   * Guards the four GuardedBy fields; setLimitTracking also calls the config store and listener
   * while holding it.
   */
  private final Object lock = new Object();

  @GuardedBy("lock")
  private String installId = "";

  @GuardedBy("lock")
  private String identifier = "";

  @GuardedBy("lock")
  private boolean adsEnabled = false;

  @GuardedBy("lock")
  private boolean limitTracking = false;

  /**
   * Last status read by fetchAndStore; optString makes it empty when the reply lacks the key.
   */
  protected String status = "";

  /**
   * May be null; setLimitTracking and registerListener then skip it.
   */
  private lx1 listener;

  public final lx1 getListener() {
    return listener;
  }

  public final void setListener(lx1 listener) {
    this.listener = listener;
  }

  public final void setAdsEnabled(boolean adsEnabled) {
    synchronized (lock) {
      this.adsEnabled = adsEnabled;
    }
  }

  public final boolean isAdsEnabled() {
    synchronized (lock) {
      return adsEnabled;
    }
  }

  /**
   * The flag is always stored. The config store and listener are updated only when cz.O7 is true;
   * for example, setLimitTracking(true) then sets under-age to true and calls listener.i(true).
   */
  public final void setLimitTracking(boolean limitTracking) {
    synchronized (lock) {
      this.limitTracking = limitTracking;
      if ((Boolean) AdComponents.getTertiary().getValue(cz.O7)) {
        Ads.getEnvironment().getConfigStore().setUnderAge(limitTracking);
        if (listener != null) {
          listener.i(limitTracking);
        }
      }
    }
  }

  public final boolean isLimitTracking() {
    synchronized (lock) {
      return limitTracking;
    }
  }

  public final String getIdentifier() {
    synchronized (lock) {
      return identifier;
    }
  }

  /**
   * Registers a listener on the current listener object if the feature flag is enabled.
   *
   * @param ctx a context.
   */
  public final void registerListener(Context ctx) {
    // Does nothing when the flag is off or no listener is set; otherwise the OwnerListener
    // receives this handler and ctx.
    if ((Boolean) AdComponents.getTertiary().getValue(cz.O7)
        && listener != null) {
      listener.g(new OwnerListener(this, ctx), kx1.r);
    }
  }

  public final void reportEvent(Context ctx, String adUnitId, String sdkVersion) {
    Ads.getAdWebUtil();
    // The base URL comes from cz.M3 and gets the install id, ad unit and SDK version appended.
    Uri uri =
        buildQueryUri(
            ctx, (String) AdComponents.getTertiary().getValue(cz.M3), adUnitId, sdkVersion);
    AdWebUtil.openUri(ctx, uri);
  }

  public final void sendEvent(Context ctx, String sdkVersion, String operationType, String adUnitId) {
    Uri uri =
        buildQueryUri(
            ctx,
            (String) AdComponents.getTertiary().getValue(cz.P3),
            adUnitId,
            sdkVersion);
    // operationType is added as a fourth query parameter after the three from buildQueryUri.
    Uri.Builder builder = uri.buildUpon();
    builder.appendQueryParameter(
        StringDecoder.decode("", ""), operationType);
    Ads.getAdWebUtil();
    AdWebUtil.runUrlTask(ctx, sdkVersion, builder.build().toString());
  }

  /** Posts a task to the main thread; only an Activity context is accepted. */
  protected final void postActivityTask(
      Context ctx, String value, boolean firstFlag, boolean secondFlag) {
    // Non-Activity contexts are only logged; nothing is posted.
    if (!(ctx instanceof Activity)) {
      wl0.f(StringDecoder.decode("", ""));
      return;
    }
    // Runs later on the main thread, so this method returns before the runnable executes.
    AdWebUtil.mainThreadHandler.post(new AlertDialogRunnable(this, ctx, value, firstFlag, secondFlag));
  }

  /**
   * Sends an event if an action is given and ads are enabled.
   *
   * @param ctx a context.
   * @param sdkVersion the SDK version, for the user agent and the event.
   * @param action an event action.
   * @param adUnitId the ad unit passed on to the event.
   * @return true if the event was attempted to be sent.
   */
  public final boolean trySendEvent(
      Context ctx, String sdkVersion, String action, String adUnitId) {
    // An empty or null action, or ads being disabled, returns false with no network call. True
    // means sendEvent was called, not that it succeeded.
    if (!TextUtils.isEmpty(action) && isAdsEnabled()) {
      wl0.b(
          StringDecoder.decode("", ""));
      sendEvent(ctx, sdkVersion, action, adUnitId);
      return true;
    }
    return false;
  }

  /**
   * Requests the given uri and waits for the response up to the configured timeout.
   *
   * @param ctx a context.
   * @param uriString the uri to request.
   * @param sdkVersion the SDK version, for the user agent header.
   * @return the response payload or null on error.
   */
  protected static final String fetchWithTimeout(
      Context ctx, String uriString,
      String sdkVersion) {
    Map<String, String> headers = new HashMap<>();
    // The only header sent is a user agent built from ctx and sdkVersion.
    headers.put(
        StringDecoder.decode("", ""), Ads.getAdWebUtil().getUserAgent(ctx, sdkVersion));
    Future<String> response =
        new NetworkClient(ctx)
            .sendRequest(
                Request.Method.GET, uriString, headers, /*postParams=*/ null);
    try {
      // Blocks the calling thread for at most cz.Q3 milliseconds; a value of 5000 waits up to five
      // seconds.
      return response.get(
          (Integer) AdComponents.getTertiary().getValue(cz.Q3),
          TimeUnit.MILLISECONDS);
    } catch (TimeoutException e) {
      wl0.e(
          StringDecoder.decode("", "") + uriString, e);
      // Timeouts and interrupts cancel the pending request; other failures, such as an execution
      // error, are only logged. Every failure path ends by returning null.
      response.cancel(true);
    } catch (InterruptedException e) {
      wl0.e(
          StringDecoder.decode("", "") + uriString, e);
      response.cancel(true);
    } catch (Exception e) {
      wl0.e(
          StringDecoder.decode("", "") + uriString, e);
    }
    return null;
  }

  /**
   * Fetches the identifier and status from the server and stores them.
   *
   * <p>Returns whether the response could be read.
   */
  /* package */ final boolean fetchAndStore(
      Context ctx, String adUnitId, String sdkVersion) {
    Uri uri =
        buildQueryUri(
            ctx,
            (String) AdComponents.getTertiary().getValue(cz.N3),
            adUnitId,
            sdkVersion);
    String payload = fetchWithTimeout(ctx, uri.toString(), sdkVersion);

    // A null result from fetchWithTimeout or an empty body returns false and leaves identifier and
    // status unchanged.
    if (TextUtils.isEmpty(payload)) {
      wl0.b(
          StringDecoder.decode("", ""));
      return false;
    }

    final String identifierToPersist;
    payload = payload.trim();
    try {
      // Only this constructor can throw JSONException here, so a malformed reply returns false
      // before any field changes.
      JSONObject parsedValues = new JSONObject(payload);
      // optString yields an empty string for a missing key, so a reply without it still succeeds
      // and stores an empty identifier.
      identifierToPersist =
          parsedValues.optString(
              StringDecoder.decode("", ""));
      status =
          parsedValues.optString(
              StringDecoder.decode("", ""));
      if ((Boolean) AdComponents.getTertiary().getValue(cz.O7)) {
        // Enabled when status equals either configured string; the age range is then set to
        // adUnitId, otherwise cleared to "".
        boolean enabled =
            StringDecoder.decode("", "").equals(this.status)
                || StringDecoder.decode("", "").equals(this.status);
        setLimitTracking(enabled);
        Ads.getEnvironment().getConfigStore().setAgeRange(!enabled ? "" : adUnitId);
      }
    } catch (JSONException e) {
      wl0.h(
          StringDecoder.decode("", ""), e);
      return false;
    }

    // The identifier is written under the lock and only after a successful parse.
    synchronized (lock) {
      this.identifier = identifierToPersist;
    }

    return true;
  }

  /**
   * Fetches the status from the server and updates the limit-tracking state.
   *
   * @return whether the server returned the expected value.
   */
  public final boolean checkOptOutStatus(
      Context ctx, String adUnitId, String sdkVersion) {
    final boolean optedOutAdId;
    Uri uri =
        buildQueryUri(
            ctx,
            (String) AdComponents.getTertiary().getValue(cz.O3),
            adUnitId,
            sdkVersion);
    // Unlike fetchAndStore, this path calls setLimitTracking whatever cz.O7 is.
    String payload = fetchWithTimeout(ctx, uri.toString(), sdkVersion);

    if (TextUtils.isEmpty(payload)) {
      wl0.b(
          StringDecoder.decode("", ""));
      return false;
    }

    payload = payload.trim();
    try {
      JSONObject parsedValues = new JSONObject(payload);
      String optedOut =
          parsedValues.optString(
              StringDecoder.decode("", ""));
      optedOutAdId =
          StringDecoder.decode("", "").equals(optedOut);
      setLimitTracking(optedOutAdId);
      if ((Boolean) AdComponents.getTertiary().getValue(cz.O7)) {
        Ads.getEnvironment().getConfigStore().setAgeRange(!optedOutAdId ? "" : adUnitId);
      }
    } catch (JSONException e) {
      wl0.h(
          StringDecoder.decode("", ""), e);
      return false;
    }

    // False covers both a not-opted-out reply and any fetch or parse failure.
    return optedOutAdId;
  }

  private final Uri buildQueryUri(
      Context ctx, String targetUrl, String adUnitId,
      String sdkVersion) {
    // Query parameters already in targetUrl are kept; the new ones are appended after them.
    Uri.Builder builder = Uri.parse(targetUrl).buildUpon();

    synchronized (lock) {
      // Loading or creating the id inside the lock means concurrent callers produce at most one id
      // per instance.
      if (TextUtils.isEmpty(installId)) {
        Ads.getAdWebUtil();
        final String installIdFileName = StringDecoder.decode("", "");
        String storedId = "";

        // Reuse the id stored in the app's private files, if any.
        try {
          FileInputStream fis = ctx.openFileInput(installIdFileName);
          // If the file is missing or unreadable, the IOException is logged and storedId stays
          // empty, which leads to generating a new id.
          storedId = new String(IOUtils.readInputStreamFully(fis, true),
              StringDecoder.decode("", ""));
        } catch (IOException e) {
          wl0.b(
              StringDecoder.decode("", ""));
        }

        installId = storedId;

        // A random UUID is made when no stored id exists. A failed write is only logged, so the id
        // then lives only in memory and a later instance finds no file and makes a different one.
        if (TextUtils.isEmpty(installId)) {
          Ads.getAdWebUtil();
          installId = UUID.randomUUID().toString();
          Ads.getAdWebUtil();
          final String outputFileName = StringDecoder.decode("", "");
          try {
            FileOutputStream fos =
                ctx.openFileOutput(
                    outputFileName, Context.MODE_PRIVATE);
            fos.write(installId.getBytes(
                    StringDecoder.decode("", "")));
            fos.close();
          } catch (Exception e) {
            wl0.e(
                StringDecoder.decode("", ""),
                e);
          }
        }
      }

      // Added while still holding the lock, so the value matches the id just loaded or generated.
      builder.appendQueryParameter(StringDecoder.decode("", ""), installId);
    }

    // The ad unit and SDK version are appended in that order after the install id; Uri.Builder
    // encodes each value.
    builder.appendQueryParameter(
        StringDecoder.decode("", ""), adUnitId);

    builder.appendQueryParameter(
        StringDecoder.decode("", ""), sdkVersion);

    return builder.build();
  }
}
