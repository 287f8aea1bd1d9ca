/*
 * Client-side binder proxy that asks a remote Nearby connection service to run operations. The
 * service is identified by a fixed interface descriptor. Each send method obtains a request parcel
 * and writes its one parcelable argument into it. It then hands the parcel to
 * transactAndReadException with that operation's fixed transaction code.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ConnectionServiceProxy extends RemoteServiceProxy implements IInterface {
    public ConnectionServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.nearby.internal.connection.INearbyConnectionService");
    }

    public final void sendStartRequest(ConnectionParams connectionParams) throws RemoteException {
        Parcel RemoteServiceProxy = obtainRequestParcel();
        ParcelUtils.writeParcelable(RemoteServiceProxy, connectionParams);
        // Code 2001 selects the start operation and must match the code the remote service
        // dispatches on.
        transactAndReadException(2001, RemoteServiceProxy);
    }

    public final void sendPayloadRequest(ConnectionRequest connectionRequest) throws RemoteException {
        Parcel RemoteServiceProxy = obtainRequestParcel();
        ParcelUtils.writeParcelable(RemoteServiceProxy, connectionRequest);
        // Code 2005 selects the payload request on the service side.
        transactAndReadException(2005, RemoteServiceProxy);
    }
}
