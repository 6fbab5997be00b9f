/*
 * Declares the calls of a Binder interface (it extends IInterface). MeasurementServiceStub decodes
 * each of these calls from an incoming transaction code and its parcel. Methods that return a
 * List, byte array or String have that result written back into the reply. The void methods send
 * back only the no-exception marker.
 */
package app.consent;

import android.os.Bundle;
import android.os.IInterface;

import com.google.android.gms.measurement.internal.d_2;
import com.google.android.gms.measurement.internal.k9_2;
import com.google.android.gms.measurement.internal.t9_2;
import com.google.android.gms.measurement.internal.v_2;

import java.util.List;

public interface MeasurementService extends IInterface {
    void addConditionalUserProperty(d_2 conditionalProperty, t9_2 appInfo);

    void beginAdUnitSession(t9_2 appInfo);

    void deleteSession(t9_2 appInfo);

    /**
     * The returned array is sent back with Parcel.writeByteArray under transaction code 9.
     */
    byte[] getEventBytes(v_2 event, String first);

    List getUserPropertiesForApp(t9_2 appInfo, boolean flag);

    void logEvent(v_2 event, t9_2 appInfo);

    /**
     * Arrives as a long followed by three strings, in that order, under code 10.
     */
    void recordEventTime(long time, String first, String second, String third);

    void removeAppInstance(t9_2 appInfo);

    void removeConditionalUserProperty(d_2 conditionalProperty);

    void setDefaultEventParameters(Bundle bundle, t9_2 appInfo);

    void setUserProperty(v_2 event, String first, String second);

    void uploadBatch(k9_2 batch, t9_2 appInfo);

    List getMaxUserProperties(String first, String second, String third);

    List getUserPropertiesByName(String first, String second, String third, boolean flag);

    List getUserProperties(String first, String second, boolean flag, t9_2 appInfo);

    List getConditionalUserProperties(String first, String second, t9_2 appInfo);

    String getAppInstanceId(t9_2 appInfo);

    void resetData(t9_2 appInfo);
}
