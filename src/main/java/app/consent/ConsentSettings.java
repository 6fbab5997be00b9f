/*
 * Holds a three-state consent value per ConsentType (TRUE granted, FALSE denied, null unset) in an
 * EnumMap. Instances come from the constructors, from a compact status string (fromString), or
 * from a Bundle (fromBundle). Instances are combined with and/or and compared with hasDenialFor.
 * equals and hashCode go through statusCode, which maps null, TRUE and FALSE to 0, 1 and 2. Every
 * combining method builds a new EnumMap, so an instance's map is never changed after construction.
 */
package app.consent;

import android.os.Bundle;

import java.util.EnumMap;

import util.StringDecoder;

public final class ConsentSettings {
    /**
     * Maps both storage types explicitly to null, so isGranted is true for each. fromBundle
     * returns this shared instance for a null bundle.
     */
    public static final ConsentSettings DEFAULT = new ConsentSettings(null, null);
    /**
     * A type can be absent from the map or present with a null value. get returns null in both
     * cases, but keySet (used by hasDenialFrom) and values (used by hashCode) include only present
     * keys.
     */
    private final EnumMap<ConsentType, Boolean> settings;

    public ConsentSettings(EnumMap<ConsentType, Boolean> map) {
        // Copies into a fresh EnumMap, so later changes to the caller's map do not reach this
        // instance.
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.putAll(map);
    }

    public static boolean isAtMost(int value, int limit) {
        return value <= limit;
    }

    /**
     * Puts only the two storage types into the map, even when both arguments are null, so both
     * keys are always present.
     */
    public ConsentSettings(Boolean adStorage, Boolean analyticsStorage) {
        this.settings = new EnumMap<>(ConsentType.class);
        this.settings.put(ConsentType.AD_STORAGE, adStorage);
        this.settings.put(ConsentType.ANALYTICS_STORAGE, analyticsStorage);
    }

    public final Boolean getAdStorage() {
        return this.settings.get(ConsentType.AD_STORAGE);
    }

    public final Boolean getAnalyticsStorage() {
        return this.settings.get(ConsentType.ANALYTICS_STORAGE);
    }

    // One status character per type, starting at index 2: '1' granted, '0' denied, anything else unset.
    public static ConsentSettings fromString(String str) {
        // A null string yields an empty map, so every getter on the result returns null.
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        if (str != null) {
            int i = 0;
            while (true) {
                ConsentType[] types = ConsentType.ORDERED_TYPES;
                // Reads only the first two entries of ORDERED_TYPES. Status characters start at
                // index 2, so the first two characters of the string are skipped.
                if (i < 2) {
                    ConsentType consentType = types[i];
                    int charIndex = i + 2;
                    // When the string is too short, the type is left absent rather than mapped to
                    // null. For example, "xx1" maps only the first ordered type, to TRUE, while
                    // "xx10" also maps the second one to FALSE.
                    if (charIndex < str.length()) {
                        char c = str.charAt(charIndex);
                        Boolean value = null;
                        // '-' and any unrecognized character both leave value null. The type is
                        // still put into the map as present.
                        if (c != '-') {
                            if (c != '0') {
                                if (c == '1') {
                                    value = Boolean.TRUE;
                                }
                            } else {
                                value = Boolean.FALSE;
                            }
                        }
                        enumMap.put(consentType, value);
                    }
                    i++;
                } else {
                    break;
                }
            }
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * Per type, an unset side defers to the other side, and two set values are ANDed. For example,
     * TRUE and FALSE give FALSE, null and TRUE give TRUE, and null and null stay null. Every
     * ConsentType ends up as a key.
     */
    public final ConsentSettings and(ConsentSettings consentSettings) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean value = this.settings.get(consentType);
            Boolean otherValue = consentSettings.settings.get(consentType);
            if (value == null) {
                value = otherValue;
            } else if (otherValue != null) {
                value = Boolean.valueOf(value.booleanValue() && otherValue.booleanValue());
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    /**
     * This is precedence, not logical OR. This instance's non-null value wins and the argument
     * only fills its nulls. For example, this FALSE and other TRUE give FALSE.
     */
    public final ConsentSettings or(ConsentSettings consentSettings) {
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            Boolean value = this.settings.get(consentType);
            if (value == null) {
                value = consentSettings.settings.get(consentType);
            }
            enumMap.put(consentType, value);
        }
        return new ConsentSettings(enumMap);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConsentSettings)) {
            return false;
        }
        ConsentSettings consentSettings = (ConsentSettings) obj;
        for (ConsentType consentType : ConsentType.values()) {
            // Compares status codes, so an absent key and a key mapped to null count as equal.
            if (statusCode(this.settings.get(consentType)) != statusCode(consentSettings.settings.get(consentType))) {
                return false;
            }
        }
        return true;
    }

    public final String toPolicyString() {
        // After the decoded prefix, appends one character for each of the first two ordered types:
        // '-' for null, '1' for TRUE, '0' for FALSE. These are the characters fromString reads.
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        for (int i = 0; i < 2; i++) {
            ConsentType consentType = ConsentType.ORDERED_TYPES[i];
            Boolean value = this.settings.get(consentType);
            sb.append(value == null ? '-' : value.booleanValue() ? '1' : '0');
        }
        return sb.toString();
    }

    @Override
    public final int hashCode() {
        // Folds the status code of each stored value into the hash with the 17/31 scheme, in enum
        // order. Absent keys add nothing to the hash.
        int i = 17;
        for (Boolean value : this.settings.values()) {
            i = (i * 31) + statusCode(value);
        }
        return i;
    }

    public final boolean isGranted(ConsentType consentType) {
        Boolean value = this.settings.get(consentType);
        // Only an explicit FALSE denies. Both unset and absent types count as granted.
        return value == null || value.booleanValue();
    }

    public final boolean hasDenialFrom(ConsentSettings consentSettings) {
        // Checks every key present in this map, including keys mapped to null.
        return hasDenialFor(consentSettings, this.settings.keySet().toArray(new ConsentType[0]));
    }

    public final boolean hasDenialFor(ConsentSettings consentSettings, ConsentType... types) {
        for (ConsentType consentType : types) {
            // Compares by identity with Boolean.FALSE. This is true when this instance denies a
            // type that the other instance leaves TRUE or null. For example, this FALSE and other
            // null give true, while both FALSE give false.
            if (this.settings.get(consentType) == Boolean.FALSE && consentSettings.settings.get(consentType) != Boolean.FALSE) {
                return true;
            }
        }
        return false;
    }

    /**
     * Codes are 0 for null, 1 for TRUE and 2 for FALSE. equals and hashCode depend on these three
     * being distinct.
     */
    static final int statusCode(Boolean value) {
        if (value == null) {
            return 0;
        }
        return value.booleanValue() ? 1 : 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        // Keeps the separator from being written before the first name/value pair.
        boolean first = true;
        for (ConsentType consentType : ConsentType.values()) {
            if (!first) {
                sb.append(StringDecoder.decode("", ""));
            }
            sb.append(consentType.name());
            sb.append(StringDecoder.decode("", ""));
            Boolean value = this.settings.get(consentType);
            if (value == null) {
                sb.append(StringDecoder.decode("", ""));
            } else {
                sb.append(true == value.booleanValue() ? StringDecoder.decode("", "") : StringDecoder.decode("", ""));
            }
            first = false;
        }
        return sb.toString();
    }

    public static ConsentSettings fromBundle(Bundle bundle) {
        if (bundle == null) {
            return DEFAULT;
        }
        EnumMap<ConsentType, Boolean> enumMap = new EnumMap<>(ConsentType.class);
        for (ConsentType consentType : ConsentType.values()) {
            // A missing key, a null value or an unrecognized string all map the type to null, so
            // every ConsentType is present as a key.
            enumMap.put(consentType, parseBoolean(bundle.getString(consentType.key)));
        }
        return new ConsentSettings(enumMap);
    }

    // Returns the first bundle value that is present but is neither of the recognized values.
    public static String getFirstInvalidValue(Bundle bundle) {
        // The bundle must be non-null because containsKey is called on it directly. Keys are
        // checked in enum declaration order.
        for (ConsentType consentType : ConsentType.values()) {
            if (bundle.containsKey(consentType.key)) {
                String string = bundle.getString(consentType.key);
                // A key that is present but holds a null value is skipped, not reported.
                if (!(string == null || parseBoolean(string) != null)) {
                    return string;
                }
            }
        }
        return null;
    }

    private static Boolean parseBoolean(String str) {
        if (str == null) {
            return null;
        }
        // Case-sensitive equals against two fixed decoded strings. The first maps to TRUE, the
        // second to FALSE, and any other string to null.
        if (str.equals(StringDecoder.decode("", ""))) {
            return Boolean.TRUE;
        }
        if (str.equals(StringDecoder.decode("", ""))) {
            return Boolean.FALSE;
        }
        return null;
    }
}
