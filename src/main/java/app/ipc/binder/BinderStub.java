/*
 * Server-side binder base: registers itself under a descriptor, checks the interface token on
 * application-range calls, and passes them to dispatchTransaction, which handles nothing unless
 * overridden.
 */
package app.ipc.binder;

public class BinderStub extends android.os.Binder implements android.os.IInterface {
    public BinderStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public boolean onTransact(int method, android.os.Parcel request, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        final boolean result;
        // Codes above LAST_CALL_TRANSACTION are system calls left to the framework; application
        // codes must carry this descriptor's token or enforceInterface throws.
        if (method > android.os.IBinder.LAST_CALL_TRANSACTION) {
            result = super.onTransact(method, request, reply, flags);
        } else {
            result = false;
            request.enforceInterface(this.getInterfaceDescriptor());
        }
        if (result) return true;

        return this.dispatchTransaction(method, request, reply, flags);
    }

    @Override
    public android.os.IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int method, android.os.Parcel request, android.os.Parcel reply, int flags) throws android.os.RemoteException {
        return false;
    }
}
