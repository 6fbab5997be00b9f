package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import ipc.ParcelHelper;
import ipc.RemoteProxy;
import util.StringDecoder;

public final class AccountAccessorProxy extends RemoteProxy implements AccountAccessor {

    @Override
    public final Account getAccount() throws RemoteException {
        Parcel reply = transactAndReadReply(2, obtainRequestParcel());
        Account account = (Account) ParcelHelper.createParcelable(reply, Account.CREATOR);
        reply.recycle();
        return account;
    }

    AccountAccessorProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
