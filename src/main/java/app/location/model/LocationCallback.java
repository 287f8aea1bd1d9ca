/*
 * Base class for receivers of location results. onLocationResult does nothing unless a subclass
 * overrides it.
 */
package app.location.model;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {

    public void onLocationResult(@RecentlyNonNull LocationResult locationResult) {}
}
