package common;

import signin.SignInCallbacks;

/** The sign-in client as its users see it: sign in, and connect. */
public interface ApiClient {
    void signIn(SignInCallbacks signInCallbacks);

    boolean isConnectionRequired();

    void connectDefault();
}
