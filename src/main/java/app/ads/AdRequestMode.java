/*
 * A stateless singleton, reached through DEFAULT, that turns an AdRequestConfig and a Context into
 * an AdRequestParcel with version 8. Config getters and the package name fill the constructor
 * positions, and the remaining slots get null, false or -1.
 */
package app.ads;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public final class AdRequestMode {
    public static final AdRequestMode DEFAULT = new AdRequestMode();

    private AdRequestMode() {
    }

    public final AdRequestParcel createRequest(Context context, AdRequestConfig config) {
        Date birthday = config.getBirthday();
        // A missing birthday is encoded as -1. Otherwise the value is epoch milliseconds; for
        // example, a Date 1000 ms after the epoch gives 1000.
        long timestamp = birthday != null ? birthday.getTime() : -1;
        List keywords = config.getKeywords();
        // An empty keyword list becomes null rather than an empty list. A non-empty one is wrapped
        // in a read-only view.
        List keywordList = !keywords.isEmpty() ? Collections.unmodifiableList(keywords) : null;
        // Test device ids and allowed categories are copied into new ArrayLists, so later changes
        // to the config's collections do not reach those arguments. The test device list is also
        // made read-only.
        return new AdRequestParcel(8, timestamp, config.getNetworkExtrasFor(AdMobAdapter.class), config.getGender(), keywordList,
                config.isTestDevice(context), config.getTagForChild(), config.isManualImpressions(), config.getContentUrl(),
                null, null, config.getPublisherProvidedId(), config.getMediationExtras(), config.getExtras(),
                Collections.unmodifiableList(new ArrayList(config.getTestDeviceIds())), config.getRequestAgent(),
                context.getPackageName(), false, null, -1, null, new ArrayList(config.getAllowedCategories()),
                config.getRequestNumber(), config.getMediationId());
    }
}
