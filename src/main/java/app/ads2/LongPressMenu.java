/*
 * Detects a two-finger long press in the MotionEvents passed to onTouchEvent and then shows a list
 * dialog of actions. onTouchEvent drives a small state machine in pressState and posts
 * longPressTask on the shared Handler; if both fingers stay inside the touch slop until it fires,
 * showMenu opens. Menu actions either show the query parameters of text with a share button, or
 * run work on the km0 executors through the TaskHandler from Ads.getConfigReader(), using the
 * adUnitId, sdkVersion and query set beforehand. The fifth action opens showOptionsDialog, which
 * can write a new hx1 value to configStore and then returns to showMenu.
 */
package app.ads2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.cz;
import com.google.android.gms.internal.ads.de3;
import com.google.android.gms.internal.ads.hx1;
import com.google.android.gms.internal.ads.km0;
import com.google.android.gms.internal.ads.lx1;
import com.google.android.gms.internal.ads.wl0;

import ads.core.Ads;

import app.ads.AdComponents;

import util.StringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

public final class LongPressMenu {
    private Handler handler;
    private PointF downPoint;
    private PointF secondPoint;
    /**
     * Scaled for the device in the constructor; each pointer must stay strictly closer than this
     * on both axes to keep the press alive.
     */
    private int touchSlop;
    /**
     * 0 after ACTION_DOWN, 5 while a two-finger press is pending, 4 once longPressTask has run, -1
     * when the press was broken; states 4 and -1 ignore events until the next ACTION_DOWN.
     */
    private int pressState = 0;
    private String text;
    private String query;
    private String sdkVersion;
    private String adUnitId;
    /**
     * Kept in a field so the same instance posted in onTouchEvent can be removed by
     * removeCallbacks, which matches by identity; it therefore only runs for a press that lasted
     * the full delay.
     */
    private Runnable longPressTask = () -> {
        pressState = 4;
        showMenu();
    };
    private final Context context;
    /**
     * Read by showOptionsDialog for the preselected row and written when the user picks another;
     * its m() result also decides whether menu items four and five skip the opt-out check.
     */
    private final lx1 configStore;

    public LongPressMenu(Context context) {
        this.context = context;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        Ads.getPreferences().getLooper();
        handler = Ads.getPreferences().getHandler();
        configStore = Ads.getConfigReader().getListener();
    }

    public LongPressMenu(Context context, String text) {
        this(context);
        this.text = text;
    }

    public final void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public final void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final void setQuery(String query) {
        this.query = query;
    }

    private final void showOptionsDialog(Context context) {
        List list = new ArrayList();
        int checkedIndex = addOptionIf(list, StringDecoder.decode("",""), true);
        int secondIndex = addOptionIf(list, StringDecoder.decode("",""), true);
        int thirdIndex = addOptionIf(list, StringDecoder.decode("",""), true);
        // All three options are enabled, so their indexes are 0, 1 and 2; ordinal 1 preselects the
        // second row, ordinal 2 the third, anything else keeps the first.
        int ordinal = configStore.a().ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                checkedIndex = thirdIndex;
            }
        } else {
            checkedIndex = secondIndex;
        }
        Ads.getAdWebUtil();
        AlertDialog.Builder builder = AdWebUtil.createAlertDialogBuilder(context);
        // Holds the currently tapped row; it is handed to SingleChoiceListener and read later by
        // the positive button.
        AtomicInteger selected = new AtomicInteger(checkedIndex);
        builder.setTitle(StringDecoder.decode("",""));
        builder.setSingleChoiceItems((CharSequence[]) list.toArray(new String[0]), checkedIndex, new SingleChoiceListener(selected));
        NegativeButtonListener negativeListener = new NegativeButtonListener(this);
        builder.setNegativeButton(StringDecoder.decode("",""), negativeListener);
        // Copied to an effectively final local because checkedIndex is reassigned above and so
        // cannot be captured by the lambda.
        int initialIndex = checkedIndex;
        builder.setPositiveButton(StringDecoder.decode("",""), (dialog, which) -> {
            // Writes to configStore only when the selection differs from the preselected row;
            // either way the main menu is shown again.
            if (selected.get() != initialIndex) {
                if (selected.get() == secondIndex) {
                    configStore.j(hx1.p);
                } else if (selected.get() == thirdIndex) {
                    configStore.j(hx1.q);
                } else {
                    configStore.j(hx1.o);
                }
            }
            showMenu();
        });
        builder.setOnCancelListener(new CancelListener(this));
        builder.create().show();
    }

    // Opens the menu when two pointers stay within the touch slop until the delayed task runs.
    public final void onTouchEvent(MotionEvent event) {
        int actionMasked = event.getActionMasked();
        int historySize = event.getHistorySize();
        int pointerCount = event.getPointerCount();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // A new gesture always restarts the state machine, even after a broken or finished
            // press.
            pressState = 0;
            downPoint = new PointF(event.getX(0), event.getY(0));
        } else
            if (pressState != -1) {
            if (pressState == 0) {
                // Only the first extra finger starts the timer; its start position is taken from
                // pointer index 1.
                if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    pressState = 5;
                    secondPoint = new PointF(event.getX(1), event.getY(1));
                    // The delay is the tertiary config value for cz.L3, unboxed as a Long.
                    handler.postDelayed(longPressTask, (Long) AdComponents.getTertiary().getValue(cz.L3));
                }
            } else if (pressState == 5) {
                // With any pointer count other than two, such as a third finger or a lifted one,
                // control falls through to cancellation.
                if (pointerCount == 2) {
                    if (actionMasked == MotionEvent.ACTION_MOVE) {
                        boolean moved = false;
                        // Every batched historical sample is checked too, so an excursion beyond
                        // the slop that returns before the current sample still breaks the press.
                        for (int i = 0; i < historySize; i++) {
                            boolean movedAway = !isNearStartPoint(event.getHistoricalX(0, i), event.getHistoricalY(0, i), event.getHistoricalX(1, i), event.getHistoricalY(1, i));
                            moved = movedAway | moved;
                        }
                        // Example with touchSlop 8 and start points (100,100) and (200,100): a
                        // move to (107,104) and (203,99) keeps waiting, while (108,100) breaks it
                        // because 8 is not less than 8.
                        if (isNearStartPoint(event.getX(), event.getY(), event.getX(1), event.getY(1)) && !moved) {
                            return;
                        }
                    } else if (actionMasked != MotionEvent.ACTION_CANCEL && actionMasked != MotionEvent.ACTION_POINTER_UP) {
                        return;
                    }
                }
                // Marks the press broken and removes the pending task so the menu does not appear
                // for this gesture.
                pressState = -1;
                handler.removeCallbacks(longPressTask);
            }
        }
    }

    /**
     * Compares pointer 0 with downPoint and pointer 1 with secondPoint using a strict per-axis
     * bound; only reached in state 5, after both points were recorded.
     */
    private final boolean isNearStartPoint(float x1, float y1, float x2, float y2) {
        return Math.abs(downPoint.x - x1) < touchSlop && Math.abs(downPoint.y - y1) < touchSlop && Math.abs(secondPoint.x - x2) < touchSlop && Math.abs(secondPoint.y - y2) < touchSlop;
    }

    public final void showMenu() {
        try {
            // Only an Activity context is accepted; otherwise the method returns without building
            // a dialog.
            if (!(context instanceof Activity)) {
                wl0.f(StringDecoder.decode("",""));
                return;
            }
            // The second and third labels switch on whether an identifier is set and whether ads
            // are enabled.
            String identifierLabel = true != TextUtils.isEmpty(Ads.getConfigReader().getIdentifier()) ? StringDecoder.decode("","") : StringDecoder.decode("","");
            String adsEnabledLabel = true != Ads.getConfigReader().isAdsEnabled() ? StringDecoder.decode("","") : StringDecoder.decode("","");
            List list = new ArrayList();
            int firstIndex = addOptionIf(list, StringDecoder.decode("",""), true);
            int secondIndex = addOptionIf(list, identifierLabel, true);
            int thirdIndex = addOptionIf(list, adsEnabledLabel, true);
            boolean extraOptionsEnabled = (Boolean) AdComponents.getTertiary().getValue(cz.O7);
            // When the cz.O7 value is false these indexes are -1, which never equals the
            // non-negative row passed to the click handler, so those branches cannot fire.
            int fourthIndex = addOptionIf(list, StringDecoder.decode("",""), extraOptionsEnabled);
            int fifthIndex = addOptionIf(list, StringDecoder.decode("",""), extraOptionsEnabled);
            Ads.getAdWebUtil();
            AlertDialog.Builder builder = AdWebUtil.createAlertDialogBuilder(context);
            builder.setTitle(StringDecoder.decode("","")).setItems((CharSequence[]) list.toArray(new String[0]), (dialog, which) -> {
                if (which == firstIndex) {
                    if (!(context instanceof Activity)) {
                        wl0.f(StringDecoder.decode("",""));
                        return;
                    }
                    String currentText = text;
                    String message;
                    // Null or empty text yields a fixed message instead of parsing.
                    if (TextUtils.isEmpty(currentText)) {
                        message = StringDecoder.decode("","");
                    } else {
                        // Rewrites text with a replaceAll, treats the result as an already-encoded
                        // query string and lists each parameter as key, separator and value,
                        // separated by blank lines.
                        String encodedQuery = currentText.replaceAll(StringDecoder.decode("",""), StringDecoder.decode("",""));
                        Uri uri = new Uri.Builder().encodedQuery(encodedQuery).build();
                        StringBuilder sb = new StringBuilder();
                        Ads.getAdWebUtil();
                        Map queryParamMap = AdWebUtil.getQueryParamMap(uri);
                        for (String key : (Set<String>) queryParamMap.keySet()) {
                            sb.append(key);
                            sb.append(StringDecoder.decode("",""));
                            sb.append((String) queryParamMap.get(key));
                            sb.append("\n\n");
                        }
                        // trim drops the trailing blank lines; text without parameters leaves an
                        // empty string, which falls back to the fixed message.
                        message = sb.toString().trim();
                        if (TextUtils.isEmpty(message)) {
                            message = StringDecoder.decode("","");
                        }
                    }
                    Ads.getAdWebUtil();
                    AlertDialog.Builder builder2 = AdWebUtil.createAlertDialogBuilder(context);
                    builder2.setMessage(message);
                    builder2.setTitle(StringDecoder.decode("",""));
                    // Copied to a final local for the share lambda because message is assigned in
                    // more than one place.
                    String shareText = message;
                    builder2.setPositiveButton(StringDecoder.decode("",""), (shareDialog, shareWhich) -> {
                        Ads.getAdWebUtil();
                        // Puts message into a chooser intent as an extra and launches it through
                        // AdWebUtil.startActivitySafely from the Activity context.
                        AdWebUtil.startActivitySafely(context, Intent.createChooser(new Intent(StringDecoder.decode("","")).setType(StringDecoder.decode("","")).putExtra(StringDecoder.decode("",""), shareText), StringDecoder.decode("","")));
                    });
                    builder2.setNegativeButton(StringDecoder.decode("",""), ShareCancelListener.cancelListener);
                    builder2.create().show();
                    return;
                } else if (which == secondIndex) {
                    wl0.b(StringDecoder.decode("",""));
                    // Runs on the km0.a ExecutorService; the lambda reads adUnitId and sdkVersion
                    // when it executes, not when the item was tapped.
                    km0.a.execute(() -> {
                        TaskHandler configReader = Ads.getConfigReader();
                        Context menuContext = context;
                        String adUnitIdValue = adUnitId;
                        String sdkVersionValue = sdkVersion;
                        // A failed fetchAndStore posts an activity task with both flags true; on
                        // success the outcome depends on configReader.status matching one of three
                        // constants, and an unmatched status does nothing further.
                        if (!configReader.fetchAndStore(menuContext, adUnitIdValue, sdkVersionValue)) {
                            configReader.postActivityTask(menuContext, StringDecoder.decode("",""), true, true);
                        } else if (StringDecoder.decode("","").equals(configReader.status)) {
                            wl0.b(StringDecoder.decode("",""));
                            configReader.postActivityTask(menuContext, StringDecoder.decode("",""), false, false);
                        } else if (StringDecoder.decode("","").equals(configReader.status)) {
                            wl0.b(StringDecoder.decode("",""));
                            configReader.reportEvent(menuContext, adUnitIdValue, sdkVersionValue);
                        } else if (StringDecoder.decode("","").equals(configReader.status)) {
                            wl0.b(StringDecoder.decode("",""));
                            configReader.postActivityTask(menuContext, StringDecoder.decode("",""), false, true);
                        }
                    });
                } else if (which == thirdIndex) {
                    wl0.b(StringDecoder.decode("",""));
                    km0.a.execute(() -> {
                        TaskHandler configReader = Ads.getConfigReader();
                        Context menuContext = context;
                        String adUnitIdValue = adUnitId;
                        String sdkVersionValue = sdkVersion;
                        String queryValue = query;
                        // Remembers the previous ads-enabled value so sendEvent runs only on a
                        // change from disabled to enabled with a non-empty query.
                        boolean isAdsEnabled = configReader.isAdsEnabled();
                        boolean checkOptOutStatus = configReader.checkOptOutStatus(menuContext, adUnitIdValue, sdkVersionValue);
                        // The opt-out check result becomes the new ads-enabled value; a false
                        // result leads to reportEvent instead of the activity task.
                        configReader.setAdsEnabled(checkOptOutStatus);
                        if (configReader.isAdsEnabled()) {
                            if (!isAdsEnabled && !TextUtils.isEmpty(queryValue)) {
                                configReader.sendEvent(menuContext, sdkVersionValue, queryValue, adUnitIdValue);
                            }
                            wl0.b(StringDecoder.decode("",""));
                            configReader.postActivityTask(menuContext, StringDecoder.decode("",""), false, true);
                            return;
                        }
                        configReader.reportEvent(menuContext, adUnitIdValue, sdkVersionValue);
                    });
                } else if (which == fourthIndex) {
                    de3 mainExecutor = km0.e;
                    ExecutorService backgroundExecutor = km0.a;
                    // When configStore.m() is true the opt-out check is skipped and
                    // registerListener goes straight to km0.e; otherwise the check runs on km0.a
                    // first, and a false result calls reportEvent and stops.
                    if (configStore.m()) {
                        mainExecutor.execute(() -> Ads.getConfigReader().registerListener(context));
                    } else {
                        backgroundExecutor.execute(() -> {
                            if (!Ads.getConfigReader().checkOptOutStatus(context, adUnitId, sdkVersion)) {
                                Ads.getConfigReader().reportEvent(context, adUnitId, sdkVersion);
                                return;
                            }
                            mainExecutor.execute(() -> Ads.getConfigReader().registerListener(context));
                        });
                    }
                } else if (which == fifthIndex) {
                    de3 mainExecutor = km0.e;
                    ExecutorService backgroundExecutor = km0.a;
                    // Same gating as the fourth item, but the final step opens showOptionsDialog
                    // through km0.e.
                    if (configStore.m()) {
                        mainExecutor.execute(() -> showOptionsDialog(context));
                    } else {
                        backgroundExecutor.execute(() -> {
                            if (!Ads.getConfigReader().checkOptOutStatus(context, adUnitId, sdkVersion)) {
                                Ads.getConfigReader().reportEvent(context, adUnitId, sdkVersion);
                                return;
                            }
                            mainExecutor.execute(() -> showOptionsDialog(context));
                        });
                    }
                }
            });
            builder.create().show();
        } catch (WindowManager.BadTokenException e) {
            VerboseLogger.logVerboseError("", e);
        }
    }

    // Adds the option when enabled and returns its index, or -1.
    private static final int addOptionIf(List list, String option, boolean enabled) {
        if (!enabled) {
            return -1;
        }
        list.add(option);
        return list.size() - 1;
    }

    @Override
    public final String toString() {
        // Fields are appended as they are, so a null one prints as the word null; 100 is only the
        // initial capacity.
        StringBuilder sb = new StringBuilder(100);
        sb.append(StringDecoder.decode("",""));
        sb.append(text);
        sb.append(StringDecoder.decode("",""));
        sb.append(query);
        sb.append(StringDecoder.decode("",""));
        sb.append(sdkVersion);
        sb.append(StringDecoder.decode("",""));
        sb.append(adUnitId);
        sb.append(StringDecoder.decode("",""));
        return sb.toString();
    }
}
