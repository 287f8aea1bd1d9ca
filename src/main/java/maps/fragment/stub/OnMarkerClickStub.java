/*
 * Receives marker-click binder transactions, turns the marker binder into a zzx proxy wrapped in
 * DelegateHandle, and asks the listener of MarkerClickAdapter, the subclass it casts itself to,
 * whether the click was consumed.
 */
package maps.fragment.stub;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.maps.zzx;
import com.google.android.gms.maps.internal.zzat;

import app.vendor.play.services.internal.binder.ParcelHelper;
import app.vendor.play.services.internal.binder.RemoteProxies;
import app.vendor.play.services.internal.binder.RemoteStub;
import maps.core.MarkerClickAdapter;
import app.maps.overlay.DelegateHandle;

public abstract class OnMarkerClickStub extends RemoteStub implements zzat {
    public OnMarkerClickStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        zzx marker = RemoteProxies.asInterface(data.readStrongBinder());
        boolean handled = ((MarkerClickAdapter) this).listener.onMarkerClick(new DelegateHandle(marker));
        reply.writeNoException();
        ClassLoader loader = ParcelHelper.CLASS_LOADER;
        // After the no-exception header, the reply carries the listener's boolean as an int, 1 for
        // handled and 0 otherwise.
        reply.writeInt(handled ? 1 : 0);
        return true;
    }
}
