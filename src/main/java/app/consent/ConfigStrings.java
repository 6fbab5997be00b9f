/*
 * Defines four constant string tables, each entry computed by its own decode call when the class
 * is first initialized, with array initializers evaluated left to right. The first and second
 * tables have equal length, the third holds one entry and the fourth thirty-three. Nothing here
 * links the tables at run time, so any pairing by index depends on callers keeping positions
 * aligned.
 */
package app.consent;

import static util.StringDecoder.decode;

public final class ConfigStrings {

    /**
     * Holds fifty-seven entries; inserting or removing one shifts every later index.
     */
    public static final String[] firstStrings = {
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("","")};

    /**
     * Also fifty-seven entries, matching firstStrings, so if both are passed to
     * AppUtils.lookupValue as keys and values the scan covers all 57 pairs.
     */
    public static final String[] secondStrings = {
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("","")};


    /**
     * A one-entry table, so index 0 is its only valid position.
     */
    public static final String[] thirdStrings = {
            decode("","")};


    /**
     * Thirty-three entries, fewer than the tables above, so a lookupValue pairing with either of
     * them would scan only 33 positions.
     */
    public static final String[] fourthStrings = {
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("",""), decode("",""), decode("",""), decode("",""),
            decode("",""), decode("",""), decode("","")};
}
