package app.ads;

import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.pl0;

import java.util.Random;

public final class SignatureHash {
    private static final SignatureHash instance = new SignatureHash();
    private final pl0 helper;
    private final AdFactory config;
    private final String version;
    private final cm0 settings;
    private final Random random;

    protected SignatureHash() {
        pl0 newHelper = new pl0();
        app.ads.AdFactory newConfig =
                new app.ads.AdFactory(
                        new app.ads.AdManagerCreator(),
                        new AdLoaderCreatorClient(),
                        new app.ads.AdInitializer(),
                        new e40(),
                        new fi0(),
                        new ne0(),
                        new g40());
        String newVersion = pl0.d();
        cm0 newSettings = new cm0(0, 222508000, true, false, false);

        Random newRandom = new Random();

        helper = newHelper;
        config = newConfig;
        version = newVersion;
        settings = newSettings;
        random = newRandom;


    }

    public static app.ads.AdFactory getConfig() {
        return instance.config;
    }

    public static pl0 getHelper() {
        return instance.helper;
    }

    public static cm0 getSettings() {
        return instance.settings;
    }

    public static String getVersion() {
        return instance.version;
    }

    public static Random getRandom() {
        return instance.random;
    }
}
