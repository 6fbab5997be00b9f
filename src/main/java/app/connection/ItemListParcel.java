/*
 * Parcelable list of ServiceRequestParams tagged with an int code, written as field 1 (code) and
 * field 2 (typed list) for ItemListParcelCreator to read back. The list may stay null until
 * addItem creates it.
 */
package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public class ItemListParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();
    @Nullable
    private List<ServiceRequestParams> items;
    private final int code;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.getCode());
        // Passing false makes a null list write nothing for field 2 rather than an explicit null
        // entry.
        SafeParcelWriter.writeTypedList(out, 2, items, false);
        SafeParcelWriter.finishObjectHeader(out, pos);
    }

    /**
     * When a list was passed to the constructor, items are added to that same list, so the caller
     * sees the additions.
     */
    public final void addItem(ServiceRequestParams item) {
        if (items == null) {
            items = new ArrayList<>();
        }
        items.add(item);
    }

    public ItemListParcel(int code, @Nullable List<ServiceRequestParams> items) {
        this.code = code;
        this.items = items;
    }

    public final int getCode() {
        return this.code;
    }

    /**
     * Returns the stored list itself, which may be null.
     */
    public final List<ServiceRequestParams> getItems() {
        return this.items;
    }
}
