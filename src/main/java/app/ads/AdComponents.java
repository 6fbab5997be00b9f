/*
 * Holds one eagerly created instance, built when the class is initialized, whose constructor makes
 * one vy, one wy and one az; the static getters hand those same objects to every caller.
 */
package app.ads;

import com.google.android.gms.internal.ads.az;
import com.google.android.gms.internal.ads.vy;
import com.google.android.gms.internal.ads.wy;

public final class AdComponents {
    private static final AdComponents instance = new AdComponents();
    private final vy primary;
    private final wy secondary;
    private final az tertiary;

    protected AdComponents() {
        primary = new vy();
        secondary = new wy();
        tertiary = new az();
    }

    public static vy getPrimary() {
        return instance.primary;
    }
    public static wy getSecondary() {
        return instance.secondary;
    }
    public static az getTertiary() {
        return instance.tertiary;
    }
}
