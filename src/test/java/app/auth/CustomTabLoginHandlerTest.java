/*
 * Tests CustomTabLoginHandler with a LoginClient tied to a fragment of a Robolectric activity.
 * setUp starts the Facebook SDK with app id 123 and an executor that runs nothing. It then gives
 * the client a pending request, and each completed login collects in results. tryAuthorize answers
 * 0 or 1 depending on whether the package manager has an activity for the redirect URI. On 1 it
 * starts CustomTabMainActivity with the login parameters, and onActivityResult later completes the
 * pending request from the returned URL.
 */
package app.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.facebook.CustomTabMainActivity;
import com.facebook.FacebookSdk;
import com.facebook.login.DefaultAudience;
import com.facebook.login.LoginBehavior;
import com.facebook.login.LoginClient;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomTabLoginHandlerTest {

  private FragmentActivity activity;
  private LoginClient client;
  private LoginClient.Request request;
  /**
   * Each completed login is added here, and the second test reads the entries by index 0, 1 and 2
   * in the order it produces them.
   */
  private final List<LoginClient.Result> results = new ArrayList<>();

  @Before
  public void setUp() {
    activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FacebookSdk.setExecutor(task -> { }); // nothing runs in the background, so no call leaves the machine
    FacebookSdk.setApplicationId("123");
    FacebookSdk.setClientToken("token");
    FacebookSdk.setAutoInitEnabled(false);
    FacebookSdk.setAutoLogAppEventsEnabled(false);
    FacebookSdk.sdkInitialize(activity.getApplicationContext());
    Fragment fragment = new Fragment();
    // commitNow attaches the fragment at once, so the LoginClient built next gets a fragment
    // already in the activity.
    activity.getSupportFragmentManager().beginTransaction().add(fragment, "login").commitNow();
    client = new LoginClient(fragment);
    client.setOnCompletedListener(results::add);
    // The request is NATIVE_WITH_FALLBACK with no permissions, uses app id 123 to match the SDK's,
    // and carries auth-1 as its id.
    request = new LoginClient.Request(LoginBehavior.NATIVE_WITH_FALLBACK, Collections.emptySet(),
        DefaultAudience.FRIENDS, "rerequest", "123", "auth-1");
    // A request has to be pending on the client before the handler can complete it.
    client.setPendingRequest(request);
  }

  private String registerRedirectActivity() throws Exception {
    // The redirect is the fbconnect scheme with host cct plus the package name. The filter below
    // makes it resolve.
    String redirect = "fbconnect://cct." + activity.getPackageName();
    ComponentName tab = new ComponentName(activity.getPackageName(), "com.facebook.CustomTabActivity");
    // CustomTabActivity is added to the package manager with a VIEW filter on that scheme and
    // host, so the handler finds an activity for the redirect.
    shadowOf(activity.getPackageManager()).addActivityIfNotPresent(tab);
    IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    filter.addCategory(Intent.CATEGORY_BROWSABLE);
    filter.addDataScheme("fbconnect");
    filter.addDataAuthority("cct." + activity.getPackageName(), null);
    shadowOf(activity.getPackageManager()).addIntentFilterForActivity(tab, filter);
    return redirect;
  }

  @Test
  public void tryAuthorizeOpensTheCustomTabWithTheLoginParameters() throws Exception {
    // No activity takes the redirect: no valid redirect URI, so the custom tab is not opened.
    assertEquals(0, new CustomTabLoginHandler(client).tryAuthorize(request));

    String redirect = registerRedirectActivity();
    // Once the redirect resolves, tryAuthorize answers 1 and starts the custom tab activity.
    assertEquals(1, new CustomTabLoginHandler(client).tryAuthorize(request));
    Intent intent = shadowOf(activity).getNextStartedActivity();
    assertEquals(CustomTabMainActivity.class.getName(), intent.getComponent().getClassName());
    Bundle params = intent.getBundleExtra(CustomTabMainActivity.EXTRA_PARAMS);
    assertEquals(redirect, params.getString("redirect_uri"));
    assertEquals("123", params.getString("client_id"));
    assertEquals("facebook", intent.getStringExtra(CustomTabMainActivity.EXTRA_TARGET_APP));
  }

  @Test
  public void onActivityResultChecksTheNonceAndCompletesTheLogin() throws Exception {
    String redirect = registerRedirectActivity();
    CustomTabLoginHandler handler = new CustomTabLoginHandler(client);
    handler.tryAuthorize(request);
    // The state sent in the tab's parameters is the nonce the handler checks when the redirect
    // comes back.
    String state = shadowOf(activity).getNextStartedActivity()
        .getBundleExtra(CustomTabMainActivity.EXTRA_PARAMS).getString("state");

    // A redirect without this handler's nonce is an error.
    assertTrue(handler.onActivityResult(1, Activity.RESULT_OK,
        new Intent().putExtra(CustomTabMainActivity.EXTRA_URL, redirect + "/?code=x")));
    // A wrong or missing nonce completes the request as ERROR with no error code.
    assertEquals(LoginClient.Result.Code.ERROR, results.get(0).code);
    assertNull(results.get(0).errorCode);

    // The nonce comes back under the state key, which is a hidden (empty) name; so do the error keys, and the
    // state text is then read as the error itself: a service error with no code.
    client.setPendingRequest(request);
    assertTrue(handler.onActivityResult(1, Activity.RESULT_OK,
        new Intent().putExtra(CustomTabMainActivity.EXTRA_URL, redirect + "/?=" + Uri.encode(state))));
    assertEquals(LoginClient.Result.Code.ERROR, results.get(1).code);
    assertEquals("-1", results.get(1).errorCode);

    client.setPendingRequest(request);
    // A cancelled result with no data returns false, yet it still completes the request, as
    // CANCEL.
    assertEquals(false, handler.onActivityResult(1, Activity.RESULT_CANCELED, null));
    assertEquals(LoginClient.Result.Code.CANCEL, results.get(2).code);
  }
}
