/*
 * Listener stub that wraps each location update in a LocationNotifier and passes it to the
 * ListenerHolder of the registered LocationListener.
 */
package location.internal;

import android.location.Location;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LocationListener;

import app.sdk.play.services.model.LocationListenerStub;

public final class LocationListenerCallback extends LocationListenerStub {
   /**
    * Assigned from outside; it must be set before the first update, or onLocationChanged throws
    * NullPointerException.
    */
   public ListenerHolder<LocationListener> listenerHolder;

   @Override
   public final synchronized void onLocationChanged(Location location) {
      this.listenerHolder.notifyListener(new LocationNotifier(location));
   }
}
