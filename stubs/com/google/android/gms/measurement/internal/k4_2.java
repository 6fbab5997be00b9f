// Stands in for the measurement library's service implementation that answers measurement calls for an app:
// the concrete binder behind app.consent.MeasurementServiceStub. It keeps what it is sent and hands it back.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;

import app.consent.MeasurementServiceStub;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Keeps everything in memory on this object and loses it with the object, unlike the library's
 * service, which stores measurement data and uploads it.
 */
public final class k4_2 extends MeasurementServiceStub {
    private final List<v_2> events = new ArrayList<>();
    private final List<k9_2> userAttributes = new ArrayList<>();
    private final List<d_2> conditionalProperties = new ArrayList<>();
    private final Bundle defaultParameters = new Bundle();
    private String appInstanceId;

    @Override
    public synchronized void logEvent(v_2 event, t9_2 appInfo) {
        events.add(event);
    }

    @Override
    public synchronized void setUserProperty(v_2 event, String first, String second) {
        events.add(event);
    }

    @Override
    public synchronized void uploadBatch(k9_2 batch, t9_2 appInfo) {
        userAttributes.add(batch);
    }

    @Override
    public synchronized List getUserPropertiesForApp(t9_2 appInfo, boolean flag) {
        return new ArrayList<>(userAttributes);
    }

    @Override
    public synchronized List getUserProperties(String first, String second, boolean flag, t9_2 appInfo) {
        return new ArrayList<>(userAttributes);
    }

    @Override
    public synchronized List getUserPropertiesByName(String first, String second, String third, boolean flag) {
        return new ArrayList<>(userAttributes);
    }

    @Override
    public synchronized void addConditionalUserProperty(d_2 conditionalProperty, t9_2 appInfo) {
        conditionalProperties.add(conditionalProperty);
    }

    @Override
    public synchronized void removeConditionalUserProperty(d_2 conditionalProperty) {
        conditionalProperties.remove(conditionalProperty);
    }

    @Override
    public synchronized List getConditionalUserProperties(String first, String second, t9_2 appInfo) {
        return new ArrayList<>(conditionalProperties);
    }

    @Override
    public synchronized List getMaxUserProperties(String first, String second, String third) {
        return new ArrayList<>(conditionalProperties);
    }

    @Override
    public byte[] getEventBytes(v_2 event, String first) {
        Parcel parcel = Parcel.obtain();
        try {
            event.writeToParcel(parcel, 0);
            return parcel.marshall();
        } finally {
            parcel.recycle();
        }
    }

    @Override
    public void recordEventTime(long time, String first, String second, String third) {
    }

    @Override
    public synchronized void setDefaultEventParameters(Bundle bundle, t9_2 appInfo) {
        defaultParameters.putAll(bundle);
    }

    @Override
    public synchronized String getAppInstanceId(t9_2 appInfo) {
        if (appInstanceId == null) {
            appInstanceId = UUID.randomUUID().toString();
        }
        return appInstanceId;
    }

    @Override
    public void beginAdUnitSession(t9_2 appInfo) {
    }

    @Override
    public void deleteSession(t9_2 appInfo) {
    }

    @Override
    public synchronized void removeAppInstance(t9_2 appInfo) {
        resetData(appInfo);
    }

    @Override
    public synchronized void resetData(t9_2 appInfo) {
        events.clear();
        userAttributes.clear();
        conditionalProperties.clear();
        defaultParameters.clear();
        appInstanceId = null;
    }
}
