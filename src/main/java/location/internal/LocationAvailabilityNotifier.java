/*
 * Notifier built by LocationCallbackTransport for an availability change; it stores the
 * LocationAvailability and, when the ListenerHolder runs it, casts the listener to
 * LocationCallback and requires it to be non-null.
 */
package location.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationAvailability;

import java.util.Objects;

import app.location.model.LocationCallback;

public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {
   public final LocationAvailability locationAvailability;

   @Override
   public final void notifyListener(Object listener) {
      Objects.requireNonNull((LocationCallback) listener);
   }

   public LocationAvailabilityNotifier(LocationAvailability locationAvailability) {
      this.locationAvailability = locationAvailability;
   }

   @Override
   public final void onNotifyListenerFailed() {
   }
}
