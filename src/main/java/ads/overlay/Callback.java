/*
 * Single no-argument hook; implementers put their completion logic in onDone.
 */
package ads.overlay;

public interface Callback {
    void onDone();
}
