// Stand-in for the Google Mobile Ads service (play-services-ads, not served): the ad server side
// of the public ad API. A load brings a plain placeholder ad after posting to the main looper; only a
// test's own setting makes a load fail, with the service's no-fill error.
package ads.manager;

import android.os.Handler;
import android.os.Looper;

import ads.bridge.AdLoadCallback;
import ads.bridge.AdPayload;
import ads.bridge.AdResponse;

public final class AdService {
    /** The service's error domain and its no-fill code (AdRequest.ERROR_CODE_NO_FILL). */
    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";
    public static final int ERROR_CODE_NO_FILL = 3;

    /** Test-only: how many of the next loads fail with no fill (each failed load counts it down). */
    public static int failNextLoads = 0;

    /** Test-only: what each placeholder ad pays at its impression (micro units of USD); 0, the default, pays nothing. */
    public static long paidValueMicros = 0L;

    private AdService() {
    }

    /** Brings {@code ad} to the callback after posting to the main looper, or the no-fill error. */
    public static <T> void fill(final T ad, final AdLoadCallback<T> callback) {
        post(new Runnable() {
            @Override
            public void run() {
                if (failNextLoads > 0) {
                    failNextLoads--;
                    callback.onRequest(new AdResponse(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN));
                } else {
                    callback.onLoaded(ad);
                }
            }
        });
    }

    /** Whether a placeholder ad earns at its impression: the service reports a paid event only for an ad that earned. */
    public static boolean earns() {
        return paidValueMicros > 0;
    }

    /** The value a placeholder ad pays at its impression. */
    public static AdPayload paidValue() {
        return AdPayload.create(0, "USD", paidValueMicros);
    }

    /** Runs {@code runnable} on the main looper, after what is already posted there. */
    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
