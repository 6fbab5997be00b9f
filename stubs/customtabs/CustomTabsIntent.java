// Stand-in for androidx.browser.customtabs.CustomTabsIntent (androidx.browser, not served): opens a URL in the
// browser (a plain view intent; the browser shows it as it can).
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public final Intent intent;

    private CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);

        public Builder() {
        }

        public Builder(CustomTabsSession session) {
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
