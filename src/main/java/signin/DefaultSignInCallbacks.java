package signin;

public class DefaultSignInCallbacks extends SignInCallbacksStub {
}
