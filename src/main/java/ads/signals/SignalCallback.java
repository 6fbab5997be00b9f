/*
 * Holds a SignalTypeHolder; the constructor's second argument is ignored.
 */
package ads.signals;

public final class SignalCallback {
    final SignalTypeHolder typeHolder;

    public SignalCallback(SignalTypeHolder typeHolder, Object unused) {
        this.typeHolder = typeHolder;
    }
}
