/*
 * Callback interface with one no-argument method, onLaunched.
 */
package ads.overlay;

public interface LaunchListener {
    void onLaunched();
}
