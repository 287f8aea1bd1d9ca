package app.location.model;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.play.platform.services.internal.location.LocationClientImpl;
import app.play.platform.services.tasks.ResultCallbacks;

/**
 * Remote call reporting a Boolean result; the flag tracks whether it still holds updates.
 */
public abstract class LocationUpdateCall implements RemoteCall<LocationClientImpl, ResultCallbacks<Boolean>> {
    // Cleared once the location updates of this call are removed
    public boolean active = true;
}
