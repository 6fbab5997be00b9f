/*
 * Client-side RemoteService that runs each call as a binder transaction with a fixed code: 5
 * sendRequest, 6 fetchResult, 7 isReady, 8 fetchResponse. Each method gets a request parcel from
 * newRequestParcel, writes its arguments in order, calls transactAndReadReply and reads the single
 * return value before recycling the reply.
 */
package app.connection;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.signature2.CertificateRequest;
import app.signature2.ServiceRequest;
import app.signature2.ServiceResponse;
import app.installation.ParcelHelper;
import app.installation.RemoteProxy;
import util.StringDecoder;
import com.google.android.gms.dynamic.IObjectWrapper;

public final class ServiceProxy extends RemoteProxy implements RemoteService {

    @Override
    public final boolean sendRequest(CertificateRequest request, IObjectWrapper callback) throws RemoteException {
        Parcel parcel = newRequestParcel();
        // The request is written before the callback; the remote side must read them in this
        // order.
        ParcelHelper.writeParcelable(parcel, request);
        ParcelHelper.writeStrongBinder(parcel, callback);
        // Transaction codes must agree with the service's dispatch; changing one invokes a
        // different remote method.
        Parcel result = transactAndReadReply(5, parcel);
        boolean res = ParcelHelper.readBoolean(result);
        // The reply is recycled only after its value has been read out.
        result.recycle();
        return res;
    }

    @Override
    public final ServiceResponse fetchResult(ServiceRequest request) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        Parcel result = transactAndReadReply(6, parcel);
        // The response is rebuilt through ServiceResponse.CREATOR from the reply.
        ServiceResponse response = (ServiceResponse) ParcelHelper.readParcelable(result, ServiceResponse.CREATOR);
        result.recycle();
        return response;
    }

    @Override
    public final boolean isReady() throws RemoteException {
        Parcel parcel = newRequestParcel();
        // No arguments follow; the transaction code alone selects the readiness query.
        Parcel result = transactAndReadReply(7, parcel);
        boolean ready = ParcelHelper.readBoolean(result);
        result.recycle();
        return ready;
    }

    @Override
    public final ServiceResponse fetchResponse(ServiceRequest request) throws RemoteException {
        Parcel parcel = newRequestParcel();
        ParcelHelper.writeParcelable(parcel, request);
        Parcel result = transactAndReadReply(8, parcel);
        ServiceResponse response = (ServiceResponse) ParcelHelper.readParcelable(result, ServiceResponse.CREATOR);
        result.recycle();
        return response;
    }

    /**
     * The descriptor passed to RemoteProxy names the remote interface this proxy speaks to.
     */
    ServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.decode("", ""));
    }
}
