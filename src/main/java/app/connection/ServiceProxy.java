package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.signature2.CertificateRequest;
import app.signature2.ServiceRequest;
import app.signature2.ServiceResponse;
import ipc.ParcelHelper;
import ipc.RemoteProxy;
import util.StringDecoder;
import wrap.CallbackInterface;

public final class ServiceProxy extends RemoteProxy implements RemoteService {

    @Override
    public final boolean sendRequest(CertificateRequest request, CallbackInterface callback) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeInterface(parcel, callback);
        Parcel result = transact(5, parcel);
        boolean res = ParcelHelper.readBoolean(result);
        result.recycle();
        return res;
    }

    @Override
    public final ServiceResponse fetchResult(ServiceRequest request) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        Parcel result = transact(6, parcel);
        ServiceResponse response = (ServiceResponse) ParcelHelper.createParcelable(result, ServiceResponse.CREATOR);
        result.recycle();
        return response;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = obtainData();
        Parcel result = transact(7, parcel);
        boolean ready = ParcelHelper.readBoolean(result);
        result.recycle();
        return ready;
    }

    @Override
    public final ServiceResponse fetchResponse(ServiceRequest request) throws RemoteException {
        Parcel parcel = obtainData();
        ParcelHelper.writeParcelable(parcel, request);
        Parcel result = transact(8, parcel);
        ServiceResponse response = (ServiceResponse) ParcelHelper.createParcelable(result, ServiceResponse.CREATOR);
        result.recycle();
        return response;
    }

    ServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
