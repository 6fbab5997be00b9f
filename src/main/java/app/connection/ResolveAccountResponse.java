/*
 * Parcelable reply that carries a ConnectionResult, an optional binder for an AccountAccessor, two
 * flags and a version code. writeToParcel writes fields 1 to 5 in SafeParcel form, and
 * ResolveAccountResponseCreator reads the same ids back. getAccountAccessor turns the stored
 * binder into a callable interface only when it is asked for.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ResolveAccountResponse extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ResolveAccountResponse> CREATOR = new ResolveAccountResponseCreator();

    final int versionCode;

    final IBinder accountAccessorBinder;

    private final ConnectionResult connectionResult;

    private final boolean saveDefaultAccount;

    private final boolean fromCrossClient;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResolveAccountResponse)) {
            return false;
        }
        ResolveAccountResponse other = (ResolveAccountResponse) obj;
        // Equality compares only the connection result and the accessor. versionCode and both
        // boolean flags are ignored, so two responses that differ only in those count as equal.
        return connectionResult.equals(other.connectionResult) && Objects.equal(getAccountAccessor(), other.getAccountAccessor());
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position must be handed to finishObjectHeader, which fills in the total
        // length once all fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // With the last argument false, a null binder is left out of the parcel, and the creator
        // then keeps its default of null for field 2.
        SafeParcelWriter.writeIBinder(parcel, 2, this.accountAccessorBinder, false);
        SafeParcelWriter.writeParcelable(parcel, 3, this.connectionResult, i, false);
        SafeParcelWriter.writeBoolean(parcel, 4, this.saveDefaultAccount);
        SafeParcelWriter.writeBoolean(parcel, 5, this.fromCrossClient);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    ResolveAccountResponse(int versionCode, IBinder accountAccessorBinder, ConnectionResult connectionResult, boolean saveDefaultAccount, boolean fromCrossClient) {
        this.versionCode = versionCode;
        this.accountAccessorBinder = accountAccessorBinder;
        this.connectionResult = connectionResult;
        this.saveDefaultAccount = saveDefaultAccount;
        this.fromCrossClient = fromCrossClient;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }

    public final AccountAccessor getAccountAccessor() {
        // Each call goes through asInterface again, which returns a local object directly or wraps
        // the binder in a new AccountAccessorProxy.
        return this.accountAccessorBinder == null ? null : AccountAccessor.AccountAccessorStub.asInterface(this.accountAccessorBinder);
    }
}
