/*
 * Notifier carrying one LocationResult; when the ListenerHolder runs it, it casts the listener to
 * LocationCallback and delivers the result to onLocationResult.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationResult;

import app.location.model.LocationCallback;

public final class LocationResultNotifier implements ListenerHolder.Notifier {
   public final LocationResult locationResult;

   @Override
   public final void notifyListener(Object listener) {
      ((LocationCallback) listener).onLocationResult(this.locationResult);
   }

   public LocationResultNotifier(LocationResult locationResult) {
      this.locationResult = locationResult;
   }

   /**
    * If the listener cannot be reached, nothing happens and the result is not delivered.
    */
   @Override
   public final void onNotifyListenerFailed() {
   }
}
