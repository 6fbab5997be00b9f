/*
 * Reports the outcome of signal preparation through two callbacks.
 */
package ads.core;

public interface SignalListener {
    void onSignalsReady();
    void onSignalsFailed();
}
