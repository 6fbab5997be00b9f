package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import util.StringDecoder;

public abstract class ResultInterface extends ph implements AdCallback3 {
    public ResultInterface() {
      super(StringDecoder.decode("","")
      );
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code){
            case 1:
                AdResponseParcel adRequestParcel =
                    (AdResponseParcel) qh.a(data, AdResponseParcel.CREATOR);
                qh.c(data);
                onResult(adRequestParcel);
                reply.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
