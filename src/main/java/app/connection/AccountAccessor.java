/*
 * Defines a binder interface that returns an Account, with a stub base whose asInterface turns a
 * raw IBinder into an AccountAccessor. A binder that lives in the same process is returned as it
 * is, and any other binder is wrapped in an AccountAccessorProxy that forwards calls across
 * processes.
 */
package app.connection;

import android.accounts.Account;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.installation.RemoteStub;
import util.StringDecoder;

public interface AccountAccessor extends IInterface {
    Account getAccount() throws RemoteException;

    public abstract class AccountAccessorStub extends RemoteStub implements AccountAccessor {
        public static AccountAccessor asInterface(IBinder binder) {
            // A null binder gives a null accessor, not a proxy around nothing.
            if (binder == null) {
                return null;
            }
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode("", ""));
            if (queryLocalInterface instanceof AccountAccessor) {
                return (AccountAccessor) queryLocalInterface;
            }
            return new AccountAccessorProxy(binder);
        }

        protected AccountAccessorStub() {
            super(null);
        }
    }

}
