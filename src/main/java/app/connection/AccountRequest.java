/*
 * Carries an account, an integer session id and a signed-in account across a Parcel in
 * SafeParcelable form. CREATOR reads back the field ids that writeToParcel writes.
 */
package app.connection;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** The account a sign-in is for: the account, the client's session id and the signed-in account it last used. */
public final class AccountRequest extends AbstractSafeParcelable {
    public static final Parcelable.Creator<AccountRequest> CREATOR = new Parcelable.Creator<AccountRequest>() {
        @Override
        public AccountRequest createFromParcel(Parcel parcel) {
            // validateObjectHeader returns the position where this object's fields end; the loop
            // reads headers until then, so fields may arrive in any order.
            int end = SafeParcelReader.validateObjectHeader(parcel);
            // Fields absent from the parcel keep these defaults: null accounts and session id 0.
            Account account = null;
            int sessionId = 0;
            GoogleSignInAccount signInAccount = null;
            while (parcel.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(parcel);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1:
                        account = SafeParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        break;
                    case 2:
                        sessionId = SafeParcelReader.readInt(parcel, header);
                        break;
                    case 3:
                        signInAccount = SafeParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                        break;
                    default:
                        // Unknown field ids are skipped rather than failing, so a parcel with
                        // extra fields still reads.
                        SafeParcelReader.skipUnknownField(parcel, header);
                }
            }
            // Checks that the reader stopped exactly at the object's end before building the
            // result.
            SafeParcelReader.ensureAtEnd(parcel, end);
            return new AccountRequest(account, sessionId, signInAccount);
        }

        @Override
        public AccountRequest[] newArray(int size) {
            return new AccountRequest[size];
        }
    };

    private final Account account;
    private final int sessionId;
    private final GoogleSignInAccount signInAccount;

    public AccountRequest(Account account, int sessionId, GoogleSignInAccount signInAccount) {
        this.account = account;
        this.sessionId = sessionId;
        this.signInAccount = signInAccount;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids 1 to 3 must match the cases in CREATOR; with writeNull false, a null account or
        // signInAccount is left out and the reader keeps its null default.
        SafeParcelWriter.writeParcelable(parcel, 1, account, flags, false);
        SafeParcelWriter.writeInt(parcel, 2, sessionId);
        SafeParcelWriter.writeParcelable(parcel, 3, signInAccount, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
