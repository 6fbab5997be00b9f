package app.consent;

import java.util.Locale;

/** The kinds of storage a user consents to; {@link #key} is the type's key in a consent Bundle. */
public enum ConsentType {
    AD_STORAGE,
    ANALYTICS_STORAGE;

    /** The types in the order of a policy string. */
    static final ConsentType[] ORDERED_TYPES = {AD_STORAGE, ANALYTICS_STORAGE};

    public final String key = name().toLowerCase(Locale.ROOT);
}
