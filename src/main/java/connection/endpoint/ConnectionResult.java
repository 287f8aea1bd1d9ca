package connection.endpoint;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

/**
 * Used to indicate whether the connection to another endpoint was successful.
 *
 */
public final class ConnectionResult {

    @Deprecated
    public ConnectionResult(@NonNull Status status) {
        // Stored as given; no null check is made despite the annotation.
        this.status = status;
    }

    public final Status status;
}
