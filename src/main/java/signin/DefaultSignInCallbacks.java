package signin;

public class DefaultSignInCallbacks extends SignInCallbacksStub {
    /** The default callbacks take no action on a response. */
    @Override
    public void onSignInComplete(SignInResponse response) {
    }
}
