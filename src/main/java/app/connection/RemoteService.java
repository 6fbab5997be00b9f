/*
 * Binder interface for a remote service with four calls: sending a certificate request with a
 * callback, fetching a result or a response for a service request, and a readiness query.
 */
package app.connection;

import android.os.IInterface;
import android.os.RemoteException;

import app.signature2.CertificateRequest;
import app.signature2.ServiceRequest;
import app.signature2.ServiceResponse;
import com.google.android.gms.dynamic.IObjectWrapper;

public interface RemoteService extends IInterface {

    boolean sendRequest(CertificateRequest request, IObjectWrapper callback) throws RemoteException;

    ServiceResponse fetchResult(ServiceRequest request) throws RemoteException;

    boolean isReady() throws RemoteException;

    ServiceResponse fetchResponse(ServiceRequest request) throws RemoteException;
}
