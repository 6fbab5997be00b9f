package playservices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.IBinder;

import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.robolectric.Robolectric;

/**
 * Puts the Play services and Play Store stand-ins on the device of the start (Host) and of the tests: their packages, as
 * the served availability check wants them, and their bindings.
 */
public final class PlayServicesSetup {
    private PlayServicesSetup() {
    }

    /**
     * Puts Play services and the Play Store on the device, as a phone has them: their packages, the bound host, the
     * advertising-id service ({@code adId}) and the Play Store's install-referrer service ({@code referrer}).
     */
    public static void install(Application app, IBinder adId, IBinder referrer) throws Exception {
        installPackages(app);
        bindHost(app);
        Intent adIdBind = new Intent("com.google.android.gms.ads.identifier.service.START").setPackage(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(adIdBind,
            new ComponentName(GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, AdIdService.class.getName()), adId);
        ComponentName store = new ComponentName(GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE, "com.google.android.finsky.externalreferrer.GetInstallReferrerService");
        Intent referrerBind = new Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(store);
        shadowOf(app.getPackageManager()).addIntentFilterForService(store, new IntentFilter(referrerBind.getAction()));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(referrerBind, store, referrer);
    }

    /** Installs the Play services and Play Store packages, signed with the certificate the served library knows. */
    public static void installPackages(Application app) throws Exception {
        Signature signature = new Signature(knownCertificate());
        for (String packageName : new String[] {GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_PACKAGE, GooglePlayServicesUtilLight.GOOGLE_PLAY_STORE_PACKAGE}) {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.versionCode = 240000000;
            info.signatures = new Signature[] {signature};
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = packageName;
            info.applicationInfo.flags = ApplicationInfo.FLAG_SYSTEM;
            info.applicationInfo.enabled = true;
            shadowOf(app.getPackageManager()).installPackage(info);
        }
    }

    /** Binds every service bind of the app to the stand-in host and returns its broker. */
    public static IBinder bindHost(Application app) {
        IBinder broker = Robolectric.buildService(PlayServicesHost.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, PlayServicesHost.class), broker);
        return broker;
    }

    // The first certificate the served GoogleSignatureVerifier accepts, read from the served basement at run time.
    private static byte[] knownCertificate() throws Exception {
        Field certificates = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza");
        certificates.setAccessible(true);
        Object certificate = ((Object[]) certificates.get(null))[0];
        Method wrapped = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzd");
        wrapped.setAccessible(true);
        return (byte[]) ObjectWrapper.unwrap((IObjectWrapper) wrapped.invoke(certificate));
    }
}
