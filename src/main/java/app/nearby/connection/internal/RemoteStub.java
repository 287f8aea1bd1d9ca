package app.nearby.connection.internal;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteStub extends Binder implements IInterface {
    public RemoteStub(String str) {
        attachInterface(this, str);
    }


    public boolean dispatchTransaction(int position, Parcel block, Parcel allow, int syncFlags) throws RemoteException {
        throw null;
    }

    public final IBinder asBinder() {
        return this;
    }

    public final boolean onTransact(int position, Parcel block, Parcel allow, int syncFlags) throws RemoteException {
        // 16777215 is Binder.LAST_CALL_TRANSACTION. Codes above it are system transactions handed
        // to Binder first and skip the interface-token check.
        if (position > 16777215) {
            if (super.onTransact(position, block, allow, syncFlags)) {
                return true;
            }
        } else {
            block.enforceInterface(getInterfaceDescriptor());
        }
        return dispatchTransaction(position, block, allow, syncFlags);
    }
}
