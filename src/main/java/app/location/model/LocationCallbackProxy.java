/*
 * Client-side proxy for the location callback binder interface. It is built from an IBinder
 * together with the callback interface descriptor.
 */
package app.location.model;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzba;

import location.internal.RemoteBinderProxy;

public final class LocationCallbackProxy extends RemoteBinderProxy implements zzba {
    /**
     * This descriptor string is the same one LocationCallbackStub passes to its base class, so the
     * proxy and the stub name the same interface.
     */
    public LocationCallbackProxy(IBinder binder) {
        super(binder, "com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final void zze(LocationAvailability availability) throws RemoteException {
        throw null;
    }

    @Override
    public final void zzd(LocationResult result) throws RemoteException {
        throw null;
    }
}
