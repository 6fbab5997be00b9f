/*
 * Builds two constant tables of fifteen strings each, one decode call per entry, when the class is
 * first initialized; their equal lengths let them be walked in step by index.
 */
package app.consent;

import static util.StringDecoder.decode;

public final class AnalyticsStrings {
    public static final String[] primaryStrings = {
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("","")};

    public static final String[] secondaryStrings = {
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("","")};

}
