package internal;

import android.content.Context;
import android.os.Handler;

import app.connection.ClientSettings;

/** Coordinates the sign-in of a client: it opens the sign-in session of the client's settings. */
public final class SignInHelper {
    private final Context context;
    private final Handler handler;
    private final ClientSettings settings;

    public SignInHelper(Context context, Handler handler, ClientSettings settings) {
        this.context = context;
        this.handler = handler;
        this.settings = settings;
        settings.setSessionId(System.identityHashCode(this));
    }
}
