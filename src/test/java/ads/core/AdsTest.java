/*
 * Checks the Ads accessors by reflection: every public static method declared in Ads whose name
 * starts with get is invoked twice with no arguments. Each must return a non-null value of its
 * declared return type, and the same instance both times.
 */
package ads.core;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void eachGetterGivesItsOwnObject() throws Exception {
        int getters = 0;
        for (Method method : Ads.class.getDeclaredMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && Modifier.isPublic(method.getModifiers())
                    && method.getName().startsWith("get")) {
                Object value = method.invoke(null);
                assertNotNull(method.getName(), value);
                assertSame(method.getName(), value, method.invoke(null));
                assertTrue(method.getName(), method.getReturnType().isInstance(value));
                getters++;
            }
        }
        // At least 28 such getters must be found, and the last check requires the preferences and
        // timer getters to give different objects.
        assertTrue(getters >= 28);
        assertTrue(Ads.getPreferences() != Ads.getTimer());
    }
}
