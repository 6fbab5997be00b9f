// Stand-in for com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel (play-services-ads, not served):
// what an ad overlay shows and whom it tells: o the intent to launch, p the click listener, q the overlay
// listener, r the ad's web view, s/D its message handlers, t the base URL, u custom close, v the HTML,
// w the launch listener, x the orientation, y the overlay type, z the URL, A the SDK version, B/K the
// overlay layout's debug signals, C the overlay config, E..J the offline-ad notice's arguments, L and M
// the open and click listeners. Listeners travel as wrapped binders (their objects in this process).
// It holds the tree's own overlay types, so it lives beside them in src/main/java rather than in stubs/.
package com.google.android.gms.ads.internal.overlay;

import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.cm0;
import com.google.android.gms.internal.ads.cs0;
import com.google.android.gms.internal.ads.o40;
import com.google.android.gms.internal.ads.q40;
import com.google.android.gms.internal.ads.q91;
import com.google.android.gms.internal.ads.xg1;

import ads.core.OverlayConfig;
import ads.overlay.LaunchListener;
import ads.overlay.LaunchParams;
import ads.overlay.OverlayLifecycleListener;
import app.ads.AdClickListener;

import util.StringDecoder;

/**
 * A safe-parcel with field ids 2 to 27, leaving out 1 and 15. CREATOR reads and writeToParcel
 * writes the same id-to-field mapping, so adding a field means adding both a read case and a write
 * call with one shared id.
 */
public final class AdOverlayInfoParcel extends AbstractSafeParcelable {
    /** The key of this parcel in the overlay Activity's intent (a Bundle under the same key), as OverlayLauncher puts it. */
    public static final String EXTRA = StringDecoder.decode("", "");

    public static final Parcelable.Creator<AdOverlayInfoParcel> CREATOR = new Parcelable.Creator<AdOverlayInfoParcel>() {
        @Override
        public AdOverlayInfoParcel createFromParcel(Parcel parcel) {
            AdOverlayInfoParcel info = new AdOverlayInfoParcel();
            // validateObjectHeader returns the position where this object's data ends, so the loop
            // reads only its own fields and leaves whatever follows in the parcel alone.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                // Fields are matched by id, not by position, so the order they arrive in doesn't
                // matter. Ids with no case here (1, 15, or anything above 27) fall through to the
                // default and are skipped.
                switch (SafeParcelReader.getFieldId(header)) {
                    case 2: info.o = SafeParcelReader.createParcelable(parcel, header, LaunchParams.CREATOR); break;
                    // Binder fields are turned back into the objects that writeToParcel wrapped.
                    // If the object has another type, the cast throws ClassCastException.
                    case 3: info.p = (AdClickListener) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 4: info.q = (OverlayLifecycleListener) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 5: info.r = (cs0) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 6: info.s = (q40) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 7: info.t = SafeParcelReader.createString(parcel, header); break;
                    case 8: info.u = SafeParcelReader.readBoolean(parcel, header); break;
                    case 9: info.v = SafeParcelReader.createString(parcel, header); break;
                    case 10: info.w = (LaunchListener) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 11: info.x = SafeParcelReader.readInt(parcel, header); break;
                    case 12: info.y = SafeParcelReader.readInt(parcel, header); break;
                    case 13: info.z = SafeParcelReader.createString(parcel, header); break;
                    case 14: info.A = SafeParcelReader.createParcelable(parcel, header, cm0.CREATOR); break;
                    case 16: info.B = SafeParcelReader.createString(parcel, header); break;
                    case 17: info.C = SafeParcelReader.createParcelable(parcel, header, OverlayConfig.CREATOR); break;
                    case 18: info.D = (o40) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 19: info.E = SafeParcelReader.createString(parcel, header); break;
                    // Ids 20 to 23 are unwrapped without a cast, since these fields are typed
                    // Object.
                    case 20: info.F = unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 21: info.G = unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 22: info.H = unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 23: info.I = unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 24: info.J = SafeParcelReader.createString(parcel, header); break;
                    case 25: info.K = SafeParcelReader.createString(parcel, header); break;
                    case 26: info.L = (q91) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    case 27: info.M = (xg1) unwrap(SafeParcelReader.readIBinder(parcel, header)); break;
                    default: SafeParcelReader.skipUnknownField(parcel, header); break;
                }
            }
            // Checks that reading stopped exactly at end, so a field whose length ran past the
            // object is reported rather than silently accepted.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return info;
        }

        @Override
        public AdOverlayInfoParcel[] newArray(int size) {
            return new AdOverlayInfoParcel[size];
        }
    };

    /**
     * Public and mutable: either the sender fills these directly or CREATOR fills them. A field
     * missing from the parcel keeps its Java default (null, false or 0).
     */
    public LaunchParams o;
    public AdClickListener p;
    public OverlayLifecycleListener q;
    public cs0 r;
    public q40 s;
    public String t;
    public boolean u;
    public String v;
    public LaunchListener w;
    public int x;
    public int y;
    public String z;
    public cm0 A;
    public String B;
    public OverlayConfig C;
    public o40 D;
    public String E;
    public Object F;
    public Object G;
    public Object H;
    public Object I;
    public String J;
    public String K;
    public q91 L;
    public xg1 M;

    /**
     * Used by CREATOR, which then sets the fields one by one as their ids come in.
     */
    public AdOverlayInfoParcel() {
    }

    /** The parcel an overlay Activity was started with, or null. */
    public static AdOverlayInfoParcel v(Intent intent) {
        // Any failure ends in null instead of an exception. This includes an intent without a
        // bundle under EXTRA, where getBundleExtra returns null and setClassLoader then throws,
        // and also a parcel that can't be read.
        try {
            Bundle bundle = intent.getBundleExtra(EXTRA);
            // Set before getParcelable so the bundle can locate this class's CREATOR when it
            // unparcels the entry.
            bundle.setClassLoader(AdOverlayInfoParcel.class.getClassLoader());
            return bundle.getParcelable(EXTRA);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * A null binder stays null, matching wrap, so an unset listener survives the round trip as
     * null.
     */
    private static Object unwrap(IBinder binder) {
        return binder == null ? null : ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(binder));
    }

    /**
     * Every binder field goes through this counterpart of unwrap, and a null field becomes a null
     * binder that the writer then leaves out.
     */
    private static IBinder wrap(Object object) {
        return object == null ? null : ObjectWrapper.wrap(object).asBinder();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader reserves the header and returns its position. finishObjectHeader fills
        // in the size, which gives the reader the end that validateObjectHeader returns.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The final false means a null value is left out rather than written as a null entry, so
        // the reader never sees that id and the field stays null.
        SafeParcelWriter.writeParcelable(parcel, 2, this.o, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 3, wrap(this.p), false);
        SafeParcelWriter.writeIBinder(parcel, 4, wrap(this.q), false);
        SafeParcelWriter.writeIBinder(parcel, 5, wrap(this.r), false);
        SafeParcelWriter.writeIBinder(parcel, 6, wrap(this.s), false);
        SafeParcelWriter.writeString(parcel, 7, this.t, false);
        // Booleans and ints carry no null check and are always written, whatever their value.
        SafeParcelWriter.writeBoolean(parcel, 8, this.u);
        SafeParcelWriter.writeString(parcel, 9, this.v, false);
        SafeParcelWriter.writeIBinder(parcel, 10, wrap(this.w), false);
        SafeParcelWriter.writeInt(parcel, 11, this.x);
        SafeParcelWriter.writeInt(parcel, 12, this.y);
        SafeParcelWriter.writeString(parcel, 13, this.z, false);
        // Nothing is written under id 15. If a sender did write one, the reader's default case
        // would skip it.
        SafeParcelWriter.writeParcelable(parcel, 14, this.A, flags, false);
        SafeParcelWriter.writeString(parcel, 16, this.B, false);
        SafeParcelWriter.writeParcelable(parcel, 17, this.C, flags, false);
        SafeParcelWriter.writeIBinder(parcel, 18, wrap(this.D), false);
        SafeParcelWriter.writeString(parcel, 19, this.E, false);
        SafeParcelWriter.writeIBinder(parcel, 20, wrap(this.F), false);
        SafeParcelWriter.writeIBinder(parcel, 21, wrap(this.G), false);
        SafeParcelWriter.writeIBinder(parcel, 22, wrap(this.H), false);
        SafeParcelWriter.writeIBinder(parcel, 23, wrap(this.I), false);
        SafeParcelWriter.writeString(parcel, 24, this.J, false);
        SafeParcelWriter.writeString(parcel, 25, this.K, false);
        SafeParcelWriter.writeIBinder(parcel, 26, wrap(this.L), false);
        SafeParcelWriter.writeIBinder(parcel, 27, wrap(this.M), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
