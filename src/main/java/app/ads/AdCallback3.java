package app.ads;

import android.os.IInterface;

import javax.annotation.Nullable;

public interface AdCallback3 extends IInterface {
  void onResult(@Nullable AdRequestParcel parcelWrapper);
}
