package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.ads.aa_2;
import com.google.android.gms.internal.ads.ba_2;
import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.g70;
import com.google.android.gms.internal.ads.h9_2;
import com.google.android.gms.internal.ads.ia_2;
import com.google.android.gms.internal.ads.m9_2;
import com.google.android.gms.internal.ads.oa_2;
import com.google.android.gms.internal.ads.p9_2;
import com.google.android.gms.internal.ads.pl0;
import com.google.android.gms.internal.ads.v9_2;

import app.ads.AdComponents;
import app.ads.AdsServiceLocator;

import util.StringDecoder;

import java.io.File;
import java.util.regex.Pattern;

/**
 * A {@link ba_2} that first tries {@link g70} for requests whose url matches the configured
 * pattern.
 */
public final class CachingRequestHandler extends ba_2 {
  private final Context context;

  /**
   * Creates a new request queue.
   *
   * @param context a Context.
   */
  public static p9_2 createRequestQueue(Context context) {
    CachingRequestHandler delegate = new CachingRequestHandler(context, new oa_2(null, null));
    File cacheDir = new File(context.getCacheDir(), StringDecoder.decode("", ""));

    p9_2 requestQueue =
        new p9_2(new ia_2(cacheDir, 20 * MB), delegate, 4);
    requestQueue.d();
    return requestQueue;
  }

  @Override
  public final h9_2 a(m9_2 request)
      throws v9_2 {
    if (request.zza() == 0) {
      String url = request.l();
      Pattern pattern =
          Pattern.compile(
              (String) AdComponents.getTertiary().getValue(cz.A3));

      if (pattern.matcher(url).matches()) {
        AdsServiceLocator.getHelper();
        if (pl0.r(context, 13400000)) {
          g70 api = new g70(context);

          h9_2 response = api.a(request);
          if (response != null) {
            VerboseLogger.logVerbose(
                StringDecoder.decode("", "") + request.l());
            return response;
          } else {
            VerboseLogger.logVerbose(
                StringDecoder.decode("", "") + request.l());
          }
        }
      }
    }
    return super.a(request);
  }

  private CachingRequestHandler(Context context, aa_2 delegate) {
    super(delegate);
    this.context = context;
  }

  private static final int MB = 1024 * 1024;
}
