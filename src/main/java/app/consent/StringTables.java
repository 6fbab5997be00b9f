package app.consent;

import util.StringDecoder;

public final class StringTables {

    public static final String[] tableA = {
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", "")
    };

    public static final String[] tableB = {
            StringDecoder.a("", "")
    };

    public static final String[] tableC = {
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", "")
    };

    public static final String[] tableD = {
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", ""),
            StringDecoder.a("", "")
    };

    public static String mapCToA(String value) {
        return AppUtils.lookupValue(value, tableC, tableA);
    }

    public static String mapAToC(String value) {
        return AppUtils.lookupValue(value, tableA, tableC);
    }
}
