// Stand-in for com.google.android.gms.ads.admanager.AppEventListener (play-services-ads, not served): an app
// event sent by an ad (its name and data).
package ads.events;

public interface AppEventListener {
    void onAppEvent(String name, String data);
}
