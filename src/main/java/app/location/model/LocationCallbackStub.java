/*
 * Receiving side of the location callback binder. dispatchTransaction decodes the payload of each
 * incoming transaction, wraps it in a notifier and hands it to the listener holder of the
 * LocationCallbackTransport subclass.
 */
package app.location.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.zzba;

import location.internal.LocationAvailabilityNotifier;
import location.internal.LocationCallbackTransport;
import location.internal.LocationResultNotifier;
import app.play.platform.services.internal.location.ParcelCodec;
import location.internal.StubBinder;

public abstract class LocationCallbackStub extends StubBinder implements zzba {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    public LocationCallbackStub() {
        super("com.google.android.gms.location.ILocationCallback");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability. Any other code
        // returns false to report it as not handled. Both handled codes cast this object to
        // LocationCallbackTransport, so a subclass of any other type throws ClassCastException
        // there.
        switch (code) {
            case 1:
                ((LocationCallbackTransport) this).holder.notifyListener(new LocationResultNotifier(ParcelCodec.readParcelable(data, LocationResult.CREATOR)));
                return true;
            case 2:
                ((LocationCallbackTransport) this).holder.notifyListener(new LocationAvailabilityNotifier(ParcelCodec.readParcelable(data, LocationAvailability.CREATOR)));
                return true;
            default:
                return false;
        }
    }
}
