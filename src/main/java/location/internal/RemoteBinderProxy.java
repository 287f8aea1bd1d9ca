/*
 * Client-side base for calling a remote interface over a binder. A caller takes a data parcel from
 * obtainParcelWithToken and writes its arguments. It passes the parcel to transactAndReadReply
 * when it needs a reply, or to transactAndWait when it does not; both run a synchronous
 * transaction with the given code and rethrow any exception the remote side wrote.
 */
package location.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderProxy implements IInterface {
   public final IBinder binder;
   public final String descriptor;

   public final Parcel obtainParcelWithToken() {
      Parcel parcel = Parcel.obtain();
      // The interface token lets the receiving stub check that the parcel is meant for this
      // descriptor before reading it.
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   // The data parcel is always recycled; the reply is handed to the caller.
   public final Parcel transactAndReadReply(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      Parcel result;
      try {
         // Flags 0 makes the call synchronous, so the reply is filled by the time transact
         // returns.
         this.binder.transact(code, data, reply, 0);
         // readException rethrows an exception recorded by the remote side before any result is
         // read.
         reply.readException();
         result = reply;
      } catch (RuntimeException | RemoteException e) {
         // On failure the reply is recycled here, because the caller never receives it.
         reply.recycle();
         throw e;
      } finally {
         data.recycle();
      }

      return result;
   }

   public final void transactAndWait(int code, Parcel data) throws RemoteException {
      Parcel reply = Parcel.obtain();

      try {
         this.binder.transact(code, data, reply, 0);
         reply.readException();
      } finally {
         data.recycle();
         // Both parcels are recycled, since no reply data is returned.
         reply.recycle();
      }

   }

   public RemoteBinderProxy(IBinder binder, String descriptor) {
      this.binder = binder;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.binder;
   }
}
