/*
 * Binder stub base class for the listener interface it implements. The protected constructor
 * passes a null descriptor to StubBinder, so only subclasses create instances.
 */
package app.location.model;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.zzax;

import location.internal.StubBinder;

public class LegacyLocationStub extends StubBinder implements zzax {
    public static final int RESERVED;

    static {
        RESERVED = 0;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    protected LegacyLocationStub() {
        super(null);
    }
}
