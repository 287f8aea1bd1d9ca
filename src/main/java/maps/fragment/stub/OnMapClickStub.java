/*
 * Receives map-click binder transactions under the IOnMapClickListener descriptor. It decodes the
 * LatLng and calls the listener held by MapClickForwarder, the subclass it casts itself to.
 */
package maps.fragment.stub;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.internal.zzal;
import com.google.android.gms.maps.model.LatLng;

import app.vendor.play.services.internal.binder.ParcelHelper;
import app.vendor.play.services.internal.binder.RemoteStub;
import maps.core.MapClickForwarder;

public abstract class OnMapClickStub extends RemoteStub implements zzal {
    public OnMapClickStub() {
        super("com.google.android.gms.maps.internal.IOnMapClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only code 1 is handled; any other code returns false and leaves the transaction
        // unhandled.
        if (code != 1) {
            return false;
        }
        LatLng latLng = ParcelHelper.readParcelable(data, LatLng.CREATOR);
        ((MapClickForwarder) this).mapClickListener.onMapClick(latLng);
        reply.writeNoException();
        return true;
    }
}
