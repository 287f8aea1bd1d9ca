/*
 * Base binder stub for incoming transactions. For call codes it first checks the interface token,
 * then hands the transaction to dispatchTransaction, which subclasses are meant to provide.
 */
package app.nearby.connection.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String descriptor) {
        // Registers this object as the local interface for the descriptor, so an in-process
        // queryLocalInterface call returns it directly.
        attachInterface(this, descriptor);
    }


    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are system transactions handed to Binder first and skip
        // the interface-token check.
        if (code > LAST_CALL_TRANSACTION) {
            // System transactions go to Binder first; if Binder does not handle one, it still
            // falls through to dispatchTransaction.
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException when the caller's interface token does not match this
            // stub's descriptor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(code, data, reply, flags);
    }
}
