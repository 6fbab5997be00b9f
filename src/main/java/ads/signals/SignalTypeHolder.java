/*
 * Mutable holder for one signal type string, null until it is set.
 */
package ads.signals;

public final class SignalTypeHolder {
    private String signalType;

    public final void setSignalType(String signalType) {
        this.signalType = signalType;
    }

    public final String getSignalType() {
        return this.signalType;
    }
}
