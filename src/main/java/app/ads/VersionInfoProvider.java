package app.ads;

import android.os.IInterface;

public abstract interface VersionInfoProvider extends IInterface {

    String getVersionPrimary();

    String getVersionSecondary();

}
