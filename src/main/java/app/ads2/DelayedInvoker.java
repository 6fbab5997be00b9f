/*
 * Runs a deferred preferences load: the constructor captures the owner store and context, and run,
 * whenever it is invoked, calls owner.loadFromPrefs with them and the url field.
 */
package app.ads2;

import android.content.Context;

import util.StringDecoder;

public final class DelayedInvoker implements Runnable {
    public final AdSettingsStore owner;
    public final Context context;
    public final String url;

    public DelayedInvoker(AdSettingsStore owner, Context context, String url) {
        this.owner = owner;
        this.context = context;
        this.url = StringDecoder.decode("", "");
    }

    @Override
    public final void run() {
        owner.loadFromPrefs(context, url);
    }

}
