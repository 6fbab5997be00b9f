/*
 * Binder interface through which a sign-in service reports its completed SignInResponse.
 */
package signin;

import android.os.IInterface;

public interface SignInCallbacks extends IInterface {
    void onSignInComplete(SignInResponse response);
}
