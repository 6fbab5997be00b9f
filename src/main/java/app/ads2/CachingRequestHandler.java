/*
 * Supplies a Volley request queue whose network layer is this BasicNetwork subclass. For GET
 * requests whose URL fully matches a configured pattern, it tries another response source before
 * the normal HTTP path. The constructor is private, so createRequestQueue is the only way to get
 * an instance; it wires a HurlStack, a disk cache under the app cache directory and four network
 * threads, then starts the queue. performRequest returns the other source's response when it is
 * non-null and otherwise delegates to BasicNetwork.
 */
package app.ads2;

import android.content.Context;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.BaseHttpStack;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.pl0;

import app.ads.AdComponents;
import app.ads.AdClient;

import util.StringDecoder;

import java.io.File;
import java.util.regex.Pattern;

/**
 * A {@link BasicNetwork} that first tries {@link g70} for requests whose url matches the configured
 * pattern.
 */
public final class CachingRequestHandler extends BasicNetwork {
  /**
   * Kept for the lifetime of the handler because every matching request needs it for the pl0.r
   * check and for constructing g70.
   */
  private final Context context;

  /**
   * Creates a new request queue.
   *
   * @param context a Context.
   */
  public static RequestQueue createRequestQueue(Context context) {
    CachingRequestHandler delegate = new CachingRequestHandler(context, new HurlStack(null, null));
    File cacheDir = new File(context.getCacheDir(), StringDecoder.decode("", ""));

    // The cache is capped at 20 * MB = 20,971,520 bytes, and 4 is the number of network dispatcher
    // threads.
    RequestQueue requestQueue =
        new RequestQueue(new DiskBasedCache(cacheDir, 20 * MB), delegate, 4);
    // The queue is returned already started, so callers only need to add requests.
    requestQueue.start();
    return requestQueue;
  }

  @Override
  public final NetworkResponse performRequest(Request request)
      throws VolleyError {
    if (request.getMethod() == Request.Method.GET) {
      String url = request.getUrl();
      // The pattern is read and compiled again on each request, so a changed config value applies
      // to the next request. matches() needs the whole URL to match, not just a substring.
      Pattern pattern =
          Pattern.compile(
              (String) AdComponents.getTertiary().getValue(cz.A3));

      if (pattern.matcher(url).matches()) {
        AdClient.getHelper();
        if (pl0.r(context, 13400000)) {
          g70 api = new g70(context);

          NetworkResponse response = api.a(request);
          if (response != null) {
            VerboseLogger.logVerbose(
                StringDecoder.decode("", "") + request.getUrl());
            return response;
          } else {
            VerboseLogger.logVerbose(
                StringDecoder.decode("", "") + request.getUrl());
          }
        }
      }
    }
    // Reached for non-GET methods, URLs that do not match, a failed pl0.r check or a null
    // response.
    return super.performRequest(request);
  }

  private CachingRequestHandler(Context context, BaseHttpStack delegate) {
    super(delegate);
    this.context = context;
  }

  /**
   * Bytes in one mebibyte, used to size the disk cache.
   */
  private static final int MB = 1024 * 1024;
}
