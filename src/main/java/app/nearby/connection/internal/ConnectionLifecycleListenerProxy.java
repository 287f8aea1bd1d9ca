/*
 * Wraps a remote binder as the connection lifecycle listener interface, so the four lifecycle
 * events (initiated, result, disconnection and payload) can be addressed to another process
 * through RemoteServiceProxy.
 */
package app.nearby.connection.internal;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.nearby.zzdz;

public final class ConnectionLifecycleListenerProxy extends RemoteServiceProxy implements zzdz {
    public ConnectionLifecycleListenerProxy(IBinder iBinder) {
        // This descriptor is the same string that ConnectionLifecycleStub passes to RemoteStub,
        // which pairs the calling side with the receiving side of the listener.
        super(iBinder, "com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
    }

    @Override
    public final void zzb(ConnectionInitiatedParcel parcel) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzc(ConnectionResponse response) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzd(DisconnectionParcel disconnection) throws RemoteException {
        throw null;
    }

    @Override
    public final void zze(PayloadParcel payloadTransfer) throws RemoteException {
        throw null;
    }
}
