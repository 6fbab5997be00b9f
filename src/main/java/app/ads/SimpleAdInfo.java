/*
 * Keeps the two constructor strings unchanged and returns them from getVersionPrimary and
 * getVersionSecondary respectively; nulls pass through as given.
 */
package app.ads;

public final class SimpleAdInfo extends VersionInfoStub {
    private final String first;
    private final String second;

    public SimpleAdInfo(String firstStr, String secondStr) {
        this.first = firstStr;
        this.second = secondStr;
    }

    @Override
    public final String getVersionPrimary() {
        return first;
    }

    @Override
    public final String getVersionSecondary() {
        return second;
    }
}
