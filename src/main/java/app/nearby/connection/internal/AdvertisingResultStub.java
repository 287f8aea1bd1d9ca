/*
 * Binder stub that receives the start-advertising reply from the remote service, registered under
 * the listener interface descriptor passed to RemoteStub.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.nearby.IStartAdvertisingResultListener;

public abstract class AdvertisingResultStub extends RemoteStub implements IStartAdvertisingResultListener {
   public AdvertisingResultStub() {
      super("com.google.android.gms.nearby.internal.connection.IStartAdvertisingResultListener");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Only transaction code 2 is handled; for any other code it returns false, reporting the
      // transaction as not handled.
      if (code != 2) {
         return false;
      } else {
         StatusEndpoint result = ParcelCodec.readTypedObject(data, StatusEndpoint.CREATOR);
         // The cast assumes this instance is an AdvertisingResultCallback, whose holder receives
         // the outcome. The branch below follows the same success or failure rule as
         // onAdvertisingResult.
         AdvertisingResultCallback callback = (AdvertisingResultCallback) this;
         Status status = NearbyClient.statusFromCode(result.statusCode);
         if (status.isSuccess()) {
            callback.resultHolder.setResult(new AdvertisingResultImpl(status, result.endpointName));
         } else {
            callback.resultHolder.setFailedResult(status);
         }
         return true;
      }
   }
}
