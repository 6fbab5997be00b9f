/*
 * Turns incoming Binder transactions into calls on the MeasurementService methods that a concrete
 * subclass implements. For each recognized code, dispatchTransaction reads the arguments from the
 * data parcel in a fixed order. It calls ParcelHelper.ensureFullyRead, invokes the matching
 * method, then writes the no-exception marker and any result into the reply. Unrecognized codes
 * return false without touching the reply.
 */
package app.consent;

import android.os.Bundle;
import android.os.Parcel;

import app.installation.ParcelHelper;
import app.installation.RemoteStub;
import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.k9_2;
import com.google.android.gms.measurement.internal.t9_2;
import com.google.android.gms.measurement.internal.v_2;

import java.util.List;

import util.StringDecoder;

public abstract class MeasurementServiceStub extends RemoteStub implements MeasurementService {
    public MeasurementServiceStub() {
        // Passes a fixed decoded string to the RemoteStub constructor.
        super(StringDecoder.decode("", ""));
    }

    // Reads the arguments of each transaction code, checks the parcel is consumed, then dispatches.
    @Override
    protected final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // The sender must write each case's arguments in exactly the order they are read here, or
        // later reads misparse. Codes 3 and 8 have no case here, so like any other unlisted code
        // they reach default.
        switch (code) {
            case 1: {
                v_2 event = ParcelHelper.readParcelable(data, v_2.CREATOR);
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                // Runs before the implementation method is called, so the consumption check
                // completes before any side effect.
                ParcelHelper.ensureFullyRead(data);
                logEvent(event, appInfo);
                // Writes the marker that a Binder caller reads before any result. For void calls
                // it is the whole reply.
                reply.writeNoException();
                break;
            }
            case 2: {
                k9_2 batch = ParcelHelper.readParcelable(data, k9_2.CREATOR);
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                uploadBatch(batch, appInfo);
                reply.writeNoException();
                break;
            }
            case 4: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                removeAppInstance(appInfo);
                reply.writeNoException();
                break;
            }
            case 5: {
                v_2 event = ParcelHelper.readParcelable(data, v_2.CREATOR);
                String first = data.readString();
                String second = data.readString();
                ParcelHelper.ensureFullyRead(data);
                setUserProperty(event, first, second);
                reply.writeNoException();
                break;
            }
            case 6: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                deleteSession(appInfo);
                reply.writeNoException();
                break;
            }
            case 7: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                // The flag is read after the parcelable, matching the order of the parameters.
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.ensureFullyRead(data);
                List userPropertiesForApp = getUserPropertiesForApp(appInfo, flag);
                reply.writeNoException();
                // The list follows the marker. Parcel.writeTypedList writes a null list as length
                // -1.
                reply.writeTypedList(userPropertiesForApp);
                break;
            }
            case 9: {
                v_2 event = ParcelHelper.readParcelable(data, v_2.CREATOR);
                String first = data.readString();
                ParcelHelper.ensureFullyRead(data);
                byte[] eventBytes = getEventBytes(event, first);
                reply.writeNoException();
                // The byte array follows the marker in the reply, and the caller reads it after
                // the marker.
                reply.writeByteArray(eventBytes);
                break;
            }
            case 10: {
                // The long is read first, then three strings in parameter order.
                long time = data.readLong();
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.ensureFullyRead(data);
                recordEventTime(time, first, second, third);
                reply.writeNoException();
                break;
            }
            case 11: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                String appInstanceId = getAppInstanceId(appInfo);
                reply.writeNoException();
                // The String result follows the marker. The caller reads it as a nullable string.
                reply.writeString(appInstanceId);
                break;
            }
            case 12: {
                d_2 conditionalProperty = ParcelHelper.readParcelable(data, d_2.CREATOR);
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                addConditionalUserProperty(conditionalProperty, appInfo);
                reply.writeNoException();
                break;
            }
            case 13: {
                d_2 conditionalProperty = ParcelHelper.readParcelable(data, d_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                removeConditionalUserProperty(conditionalProperty);
                reply.writeNoException();
                break;
            }
            case 14: {
                String first = data.readString();
                String second = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                // Here the flag comes before the parcelable, which is the reverse of code 7. This
                // matches the parameter order of getUserProperties.
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                List userProperties = getUserProperties(first, second, flag, appInfo);
                reply.writeNoException();
                reply.writeTypedList(userProperties);
                break;
            }
            case 15: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                boolean flag = ParcelHelper.readBoolean(data);
                ParcelHelper.ensureFullyRead(data);
                List userPropertiesByName = getUserPropertiesByName(first, second, third, flag);
                reply.writeNoException();
                reply.writeTypedList(userPropertiesByName);
                break;
            }
            case 16: {
                String first = data.readString();
                String second = data.readString();
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                List conditionalUserProperties = getConditionalUserProperties(first, second, appInfo);
                reply.writeNoException();
                reply.writeTypedList(conditionalUserProperties);
                break;
            }
            case 17: {
                String first = data.readString();
                String second = data.readString();
                String third = data.readString();
                ParcelHelper.ensureFullyRead(data);
                List maxUserProperties = getMaxUserProperties(first, second, third);
                reply.writeNoException();
                reply.writeTypedList(maxUserProperties);
                break;
            }
            case 18: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                beginAdUnitSession(appInfo);
                reply.writeNoException();
                break;
            }
            case 19: {
                // Reads a full Bundle with Bundle.CREATOR, ahead of the app info parcelable.
                Bundle bundle = ParcelHelper.readParcelable(data, Bundle.CREATOR);
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                setDefaultEventParameters(bundle, appInfo);
                reply.writeNoException();
                break;
            }
            case 20: {
                t9_2 appInfo = ParcelHelper.readParcelable(data, t9_2.CREATOR);
                ParcelHelper.ensureFullyRead(data);
                resetData(appInfo);
                reply.writeNoException();
                break;
            }
            default:
                // Returning false signals that this code was not handled. No arguments are read
                // and nothing is written to the reply.
                return false;
        }
        // Reached only after a recognized case has filled in the reply.
        return true;
    }
}
