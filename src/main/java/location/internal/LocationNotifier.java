/*
 * Notifier carrying one Location; when the ListenerHolder runs it, it calls onLocationChanged on
 * the listener, and the cast throws if the listener is not a LocationListener.
 */
package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

public final class LocationNotifier implements ListenerHolder.Notifier {
   public final Location location;

   @Override
   public final void notifyListener(Object listener) {
      ((LocationListener) listener).onLocationChanged(this.location);
   }

   public LocationNotifier(Location location) {
      this.location = location;
   }

   /**
    * Failure to reach the listener is ignored.
    */
   @Override
   public final void onNotifyListenerFailed() {
   }
}
