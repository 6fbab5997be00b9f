/*
 * Receiving side of the ad manager binder interface. Y0 takes an incoming code and its data Parcel
 * and reads the arguments in the order the caller wrote them. It then calls the matching abstract
 * method from AdManagerInterface and writes the no-exception header plus any result into the
 * reply. Subclasses supply the behaviour; this class only decodes and encodes. Codes 1 to 16 are
 * handled and return true.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.cb0;
import com.google.android.gms.internal.ads.db0;
import com.google.android.gms.internal.ads.n70;
import com.google.android.gms.internal.ads.o70;
import com.google.android.gms.internal.ads.ph;
import com.google.android.gms.internal.ads.qh;

import java.util.List;

import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class AdManagerStub extends ph implements AdManagerInterface {
    public AdManagerStub() {
        super(StringDecoder.decode("", ""));
    }

    @Override
    protected final boolean Y0(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                start();
                // Each case writes the no-exception header before any result, so the reading side
                // can check for a remote exception first and then read values in order.
                reply.writeNoException();
                break;
            case 2: {
                float volume = data.readFloat();
                qh.c(data);
                setVolume(volume);
                reply.writeNoException();
                break;
            }
            case 3: {
                String appId = data.readString();
                qh.c(data);
                setAppId(appId);
                reply.writeNoException();
                break;
            }
            case 4: {
                boolean autoPlay = qh.h(data);
                qh.c(data);
                setAutoPlay(autoPlay);
                reply.writeNoException();
                break;
            }
            case 5: {
                // The binder is read before the key here. Swapping these reads would misread the
                // Parcel, because values must be read in the order they were written.
                IObjectWrapper callback = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                String key = data.readString();
                qh.c(data);
                initialize(callback, key);
                reply.writeNoException();
                break;
            }
            case 6: {
                String name = data.readString();
                IObjectWrapper callback = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
                qh.c(data);
                setAppEventListener(name, callback);
                reply.writeNoException();
                break;
            }
            case 7: {
                // Getter cases call the method first and write the header only after it returns.
                // For code 7 the reply then holds the header followed by one float.
                float volume = getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                break;
            }
            case 8: {
                boolean isInitialized = isInitialized();
                reply.writeNoException();
                qh.d(reply, isInitialized);
                break;
            }
            case 9: {
                String adapterVersion = getAdapterVersion();
                reply.writeNoException();
                reply.writeString(adapterVersion);
                break;
            }
            case 10: {
                String deviceId = data.readString();
                qh.c(data);
                setTestDevice(deviceId);
                reply.writeNoException();
                break;
            }
            case 11: {
                db0 adapterCreator = cb0.d1(data.readStrongBinder());
                qh.c(data);
                setAdapterCreator(adapterCreator);
                reply.writeNoException();
                break;
            }
            case 12: {
                o70 nativeListener = n70.d1(data.readStrongBinder());
                qh.c(data);
                setNativeListener(nativeListener);
                reply.writeNoException();
                break;
            }
            case 13: {
                List adapterList = getAdapterList();
                reply.writeNoException();
                // writeTypedList writes the list size and then each element, or -1 when the list
                // is null.
                reply.writeTypedList(adapterList);
                break;
            }
            case 14: {
                IntPairParcel intPairParcel = (IntPairParcel) qh.a(data, IntPairParcel.CREATOR);
                qh.c(data);
                setAdSize(intPairParcel);
                reply.writeNoException();
                break;
            }
            case 15:
                destroy();
                reply.writeNoException();
                break;
            case 16: {
                IBinder readStrongBinder = data.readStrongBinder();
                AdResultCallback resultCallback = null;
                // A null binder leaves resultCallback null, and setAdCallback then receives null.
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the object itself when caller and callee share a
                    // process, so calls skip the proxy. Otherwise AdResultCallbackProxy wraps the
                    // raw binder for cross-process calls.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode("", ""));
                    if (queryLocalInterface instanceof AdResultCallback) {
                        resultCallback = (AdResultCallback) queryLocalInterface;
                    } else {
                        resultCallback = new AdResultCallbackProxy(readStrongBinder);
                    }
                }
                qh.c(data);
                setAdCallback(resultCallback);
                reply.writeNoException();
                break;
            }
            default:
                return false;
        }
        return true;
    }
}
