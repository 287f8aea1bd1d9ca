/*
 * Receives location results and availability changes on the callback stub. It wraps each one in
 * the matching notifier and hands that to the ListenerHolder, which runs the notifier against the
 * registered LocationCallback.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

import app.location.model.LocationCallback;
import app.sdk.play.services.model.LocationCallbackStub;

public final class LocationCallbackTransport extends LocationCallbackStub {
   /**
    * The transport reaches the listener only through this holder, never directly.
    */
   public final ListenerHolder<LocationCallback> holder;

   public LocationCallbackTransport(ListenerHolder<LocationCallback> holder) {
      this.holder = holder;
   }

   @Override
   public final void onLocationResult(LocationResult result) {
     this.holder.notifyListener(new LocationResultNotifier(result));
   }

   @Override
   public final void onLocationAvailability(LocationAvailability availability) {
      this.holder.notifyListener(new LocationAvailabilityNotifier(availability));
   }
}
