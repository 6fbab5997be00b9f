/*
 * Serializes a GetServiceRequest into a Parcel as a single SafeParcelable object. It writes the
 * fourteen fields under ids 1 to 14 between beginObjectHeader and finishObjectHeader, which fills
 * in the object's length.
 */
package app.connection;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Writes a {@link GetServiceRequest} as a SafeParcelable, one field per constructor argument, in that order. */
final class GetServiceRequestWriter {
    private GetServiceRequestWriter() {
    }

    static void writeToParcel(GetServiceRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // The receiving side matches on field ids, so renumbering or reusing one breaks reading
        // there.
        SafeParcelWriter.writeInt(parcel, 1, request.version);
        SafeParcelWriter.writeInt(parcel, 2, request.serviceId);
        SafeParcelWriter.writeInt(parcel, 3, request.clientVersion);
        // With writeNull false, a null package name, binder, account or token is simply not
        // written; the request's constructor keeps the arrays and extras non-null.
        SafeParcelWriter.writeString(parcel, 4, request.packageName, false);
        SafeParcelWriter.writeIBinder(parcel, 5, request.accountBinder, false);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags, false);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras, false);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 9, request.optionalFeatures, flags, false);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.requiredFeatures, flags, false);
        SafeParcelWriter.writeBoolean(parcel, 11, request.supportsConnectionInfo);
        SafeParcelWriter.writeInt(parcel, 12, request.flags);
        SafeParcelWriter.writeBoolean(parcel, 13, request.signInRequired);
        SafeParcelWriter.writeString(parcel, 14, request.token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
