// Stand-in for the full-screen ad screen of play-services-ads (not served), part of the ad-service stand-in
// (ads.manager.AdService): a plain placeholder screen for its placeholder ad manager. Once up it
// reports the ad shown (shown, impression, paid event if it earns) and closes by itself after CLOSE_DELAY_MS (or on back),
// reporting it dismissed; a tap on it is an ad click. Registered in src/main/AndroidManifest.xml.
package ads.instance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import ads.manager.AdService;

public final class PlaceholderAdActivity extends Activity {
    public static final long CLOSE_DELAY_MS = 1000L;

    public static AdService.PlaceholderAdManager showing;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AdService.PlaceholderAdManager ad;
    private boolean closed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = showing;
        showing = null;
        TextView view = new TextView(this);
        view.setText("Placeholder ad");
        view.setGravity(Gravity.CENTER);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ad != null) {
                    ad.clicked();
                }
            }
        });
        setContentView(view);
        if (ad == null) {
            closed = true;
            finish();
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                ad.shown();
            }
        });
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                close();
            }
        }, CLOSE_DELAY_MS);
    }

    @Override
    public void onBackPressed() {
        close();
    }

    private void close() {
        if (closed) {
            return;
        }
        closed = true;
        finish();
        ad.dismissed();
    }
}
