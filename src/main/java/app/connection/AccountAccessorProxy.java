/*
 * Client-side proxy for AccountAccessor: getAccount sends transaction code 2 with an empty request
 * parcel through the RemoteProxy base, then reads one Account from the reply.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.installation.ParcelHelper;
import app.installation.RemoteProxy;
import util.StringDecoder;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactAndReadReply(2, newRequestParcel());
        Account account = (Account) ParcelHelper.readParcelable(reply, Account.CREATOR);
        // The reply is recycled only after the Account has been read out of it.
        reply.recycle();
        return account;
    }

    AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
