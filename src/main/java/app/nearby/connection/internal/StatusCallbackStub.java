/*
 * Binder stub that completes a pending Status result from a remote status callback. Both the raw
 * transaction path and onStatusResult map the status code through NearbyClient.statusFromCode.
 * Each then sets the result on success or fails the holder with that Status, so callers see the
 * same outcome whichever path delivers it.
 */
package app.nearby.connection.internal;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BaseImplementation.ResultHolder;
import com.google.android.gms.internal.nearby.IResultListener;

import java.util.Objects;

public final class StatusCallbackStub extends RemoteStub implements IResultListener {
   public final ResultHolder<Status> resultHolder;

   public StatusCallbackStub(ResultHolder<Status> resultHolder) {
      super("com.google.android.gms.nearby.internal.connection.IResultListener");
      this.resultHolder = Objects.requireNonNull(resultHolder, "null reference");
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
      // Transaction 2 carries the status code of the finished call
      if (code == 2) {
         // The status code is read as a bare int straight from the parcel, not as a parcelable
         // object.
         Status status = NearbyClient.statusFromCode(data.readInt());
         if (status.isSuccess()) {
            this.resultHolder.setResult(status);
         } else {
            this.resultHolder.setFailedResult(status);
         }

         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void onStatusResult(int statusCode) {
      Status status = NearbyClient.statusFromCode(statusCode);
      if (status.isSuccess()) {
         this.resultHolder.setResult(status);
      } else {
         this.resultHolder.setFailedResult(status);
      }
   }
}
