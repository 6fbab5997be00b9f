/*
 * Wraps an IBinder so that ad response details can be read through ordinary Java calls. Each
 * getter sends a numbered request with no arguments of its own and reads one value from the reply
 * Parcel: a Bundle, an AdapterResponseParcel, a string, or a typed list of AdapterResponseParcel.
 * Every reply is recycled after its value is read, so the read must come before the recycle.
 */
package app.ads;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.oh;
import com.google.android.gms.internal.ads.qh;

import java.util.ArrayList;
import java.util.List;

import util.StringDecoder;

public final class AdInfoProxy extends oh implements AdInfoInterface
{
    /**
     * AdManagerProxy.getResponseInfo builds this proxy when the binder it receives has no matching
     * object in this process.
     */
    AdInfoProxy(final IBinder binder) {
        super(binder, StringDecoder.decode("", ""));
    }

    @Override
    public final Bundle getExtras() {
        final Parcel reply = this.q0(5, this.K());
        final Bundle bundle = (Bundle)qh.a(reply, Bundle.CREATOR);
        reply.recycle();
        return bundle;
    }

    @Override
    public final AdapterResponseParcel getResponse() {
        final Parcel reply = this.q0(4, this.K());
        final AdapterResponseParcel adResponse = (AdapterResponseParcel)qh.a(reply, AdapterResponseParcel.CREATOR);
        reply.recycle();
        return adResponse;
    }

    @Override
    public final String getTag() {
        final Parcel reply = this.q0(2, this.K());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final String getName() {
        final Parcel reply = this.q0(1, this.K());
        final String string = reply.readString();
        reply.recycle();
        return string;
    }

    @Override
    public final List getItems() {
        final Parcel reply = this.q0(3, this.K());
        // createTypedArrayList builds a new ArrayList from the reply, so the returned list stays
        // usable after the reply is recycled.
        final ArrayList typedArrayList = reply.createTypedArrayList(AdapterResponseParcel.CREATOR);
        reply.recycle();
        return typedArrayList;
    }
}
