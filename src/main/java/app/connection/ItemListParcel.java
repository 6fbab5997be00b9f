package app.connection;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import parcel.AbstractSafeParcelable;
import parcel.ParcelWriter;

public class ItemListParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<ItemListParcel> CREATOR = new ItemListParcelCreator();
    @Nullable
    private List<ServiceRequestParams> items;
    private final int code;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int pos = ParcelWriter.beginObject(out);
        ParcelWriter.writeInt(out, 1, this.getCode());
        ParcelWriter.writeTypedList(out, 2, items, false);
        ParcelWriter.endObject(out, pos);
    }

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

    public final List<ServiceRequestParams> getItems() {
        return this.items;
    }
}
