// Stand-in for com.google.android.gms.internal.ads.cs0 (play-services-ads, not served): an ad's web view as the
// overlay sees it: X0 destroyed, M its view, R0 whether back may close it, Y0 the overlay closed (reason),
// y whether it closes with a delay, c1 the context it runs in, Q0 whether it left its place, u0 its client,
// w/l1/o its ad size, ad config and debug handler, i1 the overlay it opened, b1 the overlay it is in, U0 its
// ad session, K0 shown full screen, t0 whether it uses a custom close, G0 the overlay is ready, B its
// context, j its activity, c an event for its script (d80).
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface cs0 extends d80 {
    void onPause();

    void onResume();

    boolean X0();

    View M();

    boolean canGoBack();

    void goBack();

    boolean R0();

    void Y0(int reason);

    boolean y();

    void c1(Context context);

    void Q0(boolean detached);

    rt0 u0();

    Object w();

    Object l1();

    Object o();

    void i1(pe0 overlay);

    void b1(pe0 overlay);

    IObjectWrapper U0();

    ViewParent getParent();

    void K0();

    boolean t0();

    void G0();

    void loadUrl(String url);

    void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl);

    ViewGroup.LayoutParams getLayoutParams();

    Context B();

    Activity j();

    Context getContext();
}
