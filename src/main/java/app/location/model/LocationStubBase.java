/*
 * Receiving side of a location listener binder. For code 1, dispatchTransaction decodes a Location
 * and passes a LocationNotifier to the listener holder of the LocationListenerCallback subclass.
 * Any other code returns false.
 */
package app.location.model;

import android.location.Location;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzbd;

import location.internal.LocationListenerCallback;
import location.internal.LocationNotifier;
import app.play.platform.services.internal.location.ParcelCodec;
import location.internal.StubBinder;

public abstract class LocationStubBase extends StubBinder implements zzbd {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    /**
     * A null descriptor is passed to StubBinder here, unlike LocationCallbackStub, which passes a
     * named interface.
     */
    protected LocationStubBase() {
        super(null);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                Location location = ParcelCodec.readParcelable(data, Location.CREATOR);
                // This cast requires the instance to be a LocationListenerCallback; any other
                // subclass throws ClassCastException on code 1.
                LocationListenerCallback callback = ((LocationListenerCallback) this);
                // The notification runs while holding this object's monitor, so it is serialized
                // with any other code that synchronizes on the same callback instance.
                synchronized (callback) {
                    callback.listenerHolder.notifyListener(new LocationNotifier(location));
                }
                return true;
            default:
                return false;
        }
    }
}
