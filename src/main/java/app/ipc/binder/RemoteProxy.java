/*
 * Client-side wrapper that builds request parcels headed by the descriptor token and sends them
 * synchronously over the held binder, returning the reply.
 */
package app.ipc.binder;

public class RemoteProxy implements android.os.IInterface {
    public final android.os.IBinder binder;
    public final String descriptor;

    public RemoteProxy(android.os.IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final android.os.Parcel newRequestParcel() {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    @Override
    public android.os.IBinder asBinder() {
        return binder;
    }

    /**
     * The request is always recycled; the reply is recycled only on failure, so on success the
     * caller owns it and must recycle it.
     */
    public final android.os.Parcel transactForResult(int method, android.os.Parcel request) throws android.os.RemoteException {
        android.os.Parcel result = android.os.Parcel.obtain();
        try {
            binder.transact(method, request, result, 0);
            // Rethrows any exception the remote side wrote into the reply.
            result.readException();
            return result;
        } catch (RuntimeException | android.os.RemoteException exception) {
            result.recycle();
            throw exception;
        } finally {
            request.recycle();
        }
    }
}
