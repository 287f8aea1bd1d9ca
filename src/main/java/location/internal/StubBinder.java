package location.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * A Binder that is its own IInterface, registered under the given descriptor so local lookups
 * return this object.
 */
public class StubBinder extends Binder implements IInterface {

    public StubBinder(String interfaceDescriptor) {
        attachInterface(this, interfaceDescriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes beyond the user call range are offered to Binder's own handling first
        if (code > LAST_CALL_TRANSACTION) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Calls in the user range must begin with this interface's descriptor token.
            // enforceInterface throws SecurityException on a mismatch.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    // Concrete stubs override this to handle their transactions
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
