/*
 * Binder interface that returns an adapter creator and the lite SDK version.
 */
package app.ads;

import android.os.IInterface;

import com.google.android.gms.internal.ads.db0;

public interface LiteSdkInterface extends IInterface {
    db0 getAdapterCreator();

    VersionInfoParcel getLiteSdkVersion();
}
