// Stand-in for androidx.browser.customtabs.CustomTabsSession (androidx.browser, not served): a session with the
// browser's Custom Tabs service.
package customtabs;

public final class CustomTabsSession {
}
