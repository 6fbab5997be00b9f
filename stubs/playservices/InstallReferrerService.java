// Stands in for the Play Store's install-referrer service (com.android.vending's GetInstallReferrerService), the
// binder that the served InstallReferrerClient (installreferrer) binds to: it answers the referrer it was given.
package playservices;

import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

public final class InstallReferrerService extends IGetInstallReferrerService.Stub {
    private final String referrer;

    public InstallReferrerService(String referrer) {
        this.referrer = referrer;
    }

    @Override
    public Bundle c(Bundle request) {
        Bundle details = new Bundle();
        details.putString("install_referrer", referrer);
        return details;
    }
}
