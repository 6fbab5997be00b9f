/*
 * Caches a version string fetched once from a VersionInfoProvider at construction and returns it
 * from toString.
 */
package app.ads;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.wl0;

public final class VersionHolder {

    private final VersionInfoProvider provider;
    private final String version;

    public VersionHolder(VersionInfoProvider provider) {
        this.provider = provider;

        String version;
        try {
            version = provider.getVersionPrimary();
        } catch (RemoteException e) {
            // A RemoteException is passed to wl0.e and leaves the cached value null.
            wl0.e("", e);
            version = null;
        }

        this.version = version;
    }

    @Override
    public final String toString() {
        return this.version;
    }

}
