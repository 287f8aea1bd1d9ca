/*
 * Abstract stub for the settings callbacks interface that decodes transaction 1 into a
 * LocationStatus and delivers it through the result holder of its ResultCallback subclass.
 */
package location.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.location.zzao;

import app.location.model.LocationStatus;

public abstract class SettingsCallbacksStub extends StubBinder implements zzao {
   public SettingsCallbacksStub() {
      super("com.google.android.gms.location.internal.ISettingsCallbacks");
   }

   // Transaction 1 carries the settings result, which is passed to the pending holder once.
   @Override
   public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      // Any other code returns false, meaning it is not handled here.
      if (code != 1) {
         return false;
      } else {
         LocationStatus status = ParcelCodec.readParcelable(data, LocationStatus.CREATOR);
         // This cast requires each concrete subclass to be a ResultCallback; any other subclass
         // throws ClassCastException here.
         ResultCallback callback = (ResultCallback)this;
         callback.resultHolder.setResult(status);
         callback.resultHolder = null;
         return true;
      }
   }
}
