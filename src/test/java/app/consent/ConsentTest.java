/*
 * Tests consent parsing, merging and writing back, plus small bundle and lookup helpers. The tests
 * show that the third and fourth characters of a policy string carry ad storage and analytics
 * storage, with '1' granted, '0' denied and '-' unset.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConsentTest {

    @Test
    public void consentIsParsedMergedAndWrittenBack() {
        ConsentSettings granted = ConsentSettings.fromString("xx1-");
        ConsentSettings denied = ConsentSettings.fromString("xx-0");

        assertEquals(Boolean.TRUE, granted.getAdStorage());
        assertNull(granted.getAnalyticsStorage());
        // Each side leaves unset the slot the other sets, so the merge keeps granted ad storage
        // and denied analytics, which equals "xx10".
        ConsentSettings both = granted.or(denied);
        assertEquals(Boolean.FALSE, both.getAnalyticsStorage());
        // The two flags are written last, so granted then denied ends in "10".
        assertTrue(both.toPolicyString().endsWith("10"));
        // and of a grant and a denial gives a denial.
        assertEquals(Boolean.FALSE, ConsentSettings.fromString("xx1-").and(ConsentSettings.fromString("xx0-")).getAdStorage());
        assertFalse(both.isGranted(ConsentType.ANALYTICS_STORAGE));
        // Analytics is denied here but unset in granted, which counts as a denial relative to
        // granted.
        assertTrue(both.hasDenialFor(granted, ConsentType.ANALYTICS_STORAGE));
        assertEquals(both, ConsentSettings.fromString("xx10"));

        Bundle bundle = new Bundle();
        // "maybe" is neither a grant nor a denial value, so it is returned as the first invalid
        // entry.
        bundle.putString(ConsentType.AD_STORAGE.key, "maybe");
        assertEquals("maybe", ConsentSettings.getFirstInvalidValue(bundle));
    }

    @Test
    public void helpersLookUpCopyAndCheckBundleValues() {
        // lookupValue finds the key's index in the first array and returns the entry at that index
        // in the second. A key absent from the first array gives null.
        assertEquals("b", AppUtils.lookupValue("y", new String[] {"x", "y"}, new String[] {"a", "b"}));
        assertNull(AppUtils.lookupValue("z", new String[] {"x"}, new String[] {"a"}));
        assertEquals("Fast", AppUtils.getLocalizedString(RuntimeEnvironment.getApplication(), "string/app_name", null));
        List<String> list = new ArrayList<>(List.of("k"));
        // The copy must be equal to the list but a separate object.
        Object copy = AppUtils.deepCopy(list);
        assertEquals(list, copy);
        assertNotSame(list, copy);

        Bundle bundle = new Bundle();
        bundle.putLong("n", 3L);
        // The stored value is returned when its type matches and the default when the key is
        // absent. A stored value of another type throws IllegalStateException instead of being
        // converted.
        assertEquals(3L, BundleUtils.getBundleValue(bundle, "n", Long.class, 0L));
        assertEquals("d", BundleUtils.getBundleValue(bundle, "missing", String.class, "d"));
        try {
            BundleUtils.getBundleValue(bundle, "n", String.class, null);
            throw new AssertionError("wrong type accepted");
        } catch (IllegalStateException expected) {
        }
    }
}
