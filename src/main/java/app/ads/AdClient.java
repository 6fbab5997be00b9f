/*
 * Process-wide singleton created eagerly when the class loads. It owns a shared pl0 helper, an
 * AdFactory wired with its seven creators, a version string from pl0.d, a cm0 version info and a
 * Random. The static getters return these same shared instances to every caller, so none of them
 * is rebuilt per request.
 */
package app.ads;

import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.e40;
import com.google.android.gms.internal.ads.fi0;
import com.google.android.gms.internal.ads.g40;
import com.google.android.gms.internal.ads.ne0;
import com.google.android.gms.internal.ads.pl0;

import java.util.Random;

public final class AdClient {
    private static final AdClient instance = new AdClient();
    private final pl0 helper;
    private final AdFactory factory;
    private final String version;
    private final cm0 versionInfo;
    /**
     * One Random shared by every caller of getRandom.
     */
    private final Random random;

    protected AdClient() {
        helper = new pl0();
        factory = new AdFactory(
                new AdManagerCreator(),
                new AdLoaderCreatorClient(),
                new AdInitializer(),
                new e40(),
                new fi0(),
                new ne0(),
                new g40());
        version = pl0.d();
        // Built from fixed constants, so it is the same for the whole process.
        versionInfo = new cm0(0, 222508000, true, false, false);
        random = new Random();
    }

    public static AdFactory getFactory() {
        return instance.factory;
    }

    public static pl0 getHelper() {
        return instance.helper;
    }

    public static cm0 getVersionInfo() {
        return instance.versionInfo;
    }

    public static String getVersion() {
        return instance.version;
    }

    public static Random getRandom() {
        return instance.random;
    }
}
