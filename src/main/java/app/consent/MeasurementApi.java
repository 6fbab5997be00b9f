/*
 * Declares the measurement calls the consent code relies on. They read app and instance ids,
 * screen name, time and user properties; log events; and set or clear conditional user properties
 * and the user id.
 */
package app.consent;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    String getGmpAppId();

    /**
     * Returns raw collections; their element types are left to the implementation.
     */
    List getUserProperties(String origin, String propertyPattern);

    Map getUserPropertyMap(String origin, String propertyName, boolean includeInternalProperties);

    String getAppId();

    String getAppInstanceId();

    String getCurrentScreenName();

    long getCurrentTime();

    int getMaxUserProperties(String packageName);

    void logEvent(String destinationOrigin, String event, Bundle params);

    void logEventInternal(String destinationOrigin, String event, Bundle params);

    void setConditionalUserProperty(Bundle conditionalProperty);

    void setUserId(String userId);

    void unsetUserProperty(String propertyName);

}
