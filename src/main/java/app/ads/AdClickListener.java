/*
 * Local callback with a single onAdClicked method.
 */
package app.ads;

public interface AdClickListener {
    void onAdClicked();
}
