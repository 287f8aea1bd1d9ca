/*
 * Cleanup step run through zza. It clears the active flag of a LocationUpdateCall, removes the
 * fused client's location updates for the stored callback, and then runs an optional next step, so
 * several steps can be chained.
 */
package app.location.model;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.zzan;

public final class LocationCleanupTask implements zzan {
    public final LocationCallback callback;
    public final FusedLocationProviderClient client;
    public final LocationUpdateCall listener;
    public final zzan nextCallback;

    public LocationCleanupTask(FusedLocationProviderClient client, LocationUpdateCall listener, LocationCallback callback, zzan nextCallback) {
        this.client = client;
        this.listener = listener;
        this.callback = callback;
        this.nextCallback = nextCallback;
    }

    // Marks the call inactive, removes the updates, then runs the chained callback
    @Override
    public final void zza() {
        FusedLocationProviderClient locationClient = this.client;
        LocationUpdateCall call = this.listener;
        LocationCallback locationCallback = this.callback;
        zzan next = this.nextCallback;
        // The flag is cleared before removeLocationUpdates runs, so the call already reads as
        // inactive if that removal throws.
        call.active = false;
        locationClient.removeLocationUpdates(locationCallback);
        // A null nextCallback ends the chain here.
        if (next != null) {
            next.zza();
        }
    }
}
