package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import ads.core.Ads;
import com.lorvarel.fast.FreshProcess;

// The ad debug menu: a two-finger long press opens it; its first entry shows the request's parameters.
@RunWith(RobolectricTestRunner.class)
public class LongPressMenuTest {

    static MotionEvent event(int action, int pointers) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[pointers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
        for (int i = 0; i < pointers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 50 + 100 * i;
            coords[i].y = 50;
        }
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, pointers, props, coords, 0, 0, 1f, 1f, 0, 0, 0, 0);
    }

    // A busy machine may take seconds to reach the menu's tasks: wait for the dialog itself. The press task runs on
    // the ad client's shared background looper, idled here.
    static AlertDialog awaitDialog(AlertDialog previous) {
        boolean shown = FreshProcess.waitFor(() -> {
            shadowOf(Ads.getPreferences().getHandler().getLooper()).idle();
            return ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != previous;
        });
        return shown ? ShadowAlertDialog.getLatestAlertDialog() : null;
    }

    // The menus live on the shared background looper, which outlives the test: close them there, so that no frame of
    // theirs runs once the next test has reset the display.
    @After
    public void tearDown() {
        closeMenus();
    }

    static void closeMenus() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        shadowOf(Ads.getPreferences().getHandler().getLooper()).idle();
    }

    @Test
    public void twoFingerLongPressOpensTheMenuAndItShowsTheRequestInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LongPressMenu menu = new LongPressMenu(activity, "ad_unit=unit-1&format=banner");
        menu.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        menu.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        // The press task runs on the ad client's shared background looper.
        AlertDialog dialog = awaitDialog(null);
        assertNotNull(dialog);
        assertEquals(3, shadowOf(dialog).getItems().length);

        shadowOf(dialog).clickOnItem(0);
        AlertDialog info = awaitDialog(dialog);
        assertNotNull(info);
        assertEquals("ad_unitunit-1\n\nformatbanner", shadowOf(info).getMessage().toString());
    }

    // Events go out only with an action and once ads are on (the event address is a hidden, empty flag).
    @Test
    public void eventsAreSentOnlyWhenAdsAreOn() {
        TaskHandler handler = new TaskHandler();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(false, handler.trySendEvent(activity, "t", "click", "l"));
        handler.setAdsEnabled(true);
        assertEquals(false, handler.trySendEvent(activity, "t", "", "l"));
        assertEquals(true, handler.trySendEvent(activity, "t", "click", "l"));
    }

    static AlertDialog openMenu(Activity activity, LongPressMenu menu) throws Exception {
        AlertDialog previous = ShadowAlertDialog.getLatestAlertDialog();
        menu.onTouchEvent(event(MotionEvent.ACTION_DOWN, 1));
        menu.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2));
        return awaitDialog(previous);
    }
}
