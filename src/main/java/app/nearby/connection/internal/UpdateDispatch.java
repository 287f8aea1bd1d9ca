/*
 * notifyUpdates walks each Update and checks the flag values 1, 2, 4 and 8. For each one that zza
 * reports on the update, it requires the listener to be non-null.
 */
package app.nearby.connection.internal;

import com.google.android.gms.nearby.messages.internal.Update;

import java.util.Objects;

import app.nearby.sdk.core.api.messages.LayoutTagMap;
import app.nearby.sdk.core.api.messages.impl.UpdateListenerBase;

public final class UpdateDispatch extends UpdateListenerBase {
    public static final int NONE = 0;

    public static void notifyUpdates(final Iterable<Update> updates, final LayoutTagMap listener) {
        for (final Update update : updates) {
            if (update.zza(1)) {
                // A null listener throws NullPointerException at the first matching flag. An empty
                // iterable, or updates that match none of the flags, return without touching the
                // listener.
                Objects.requireNonNull(listener);
            }
            if (update.zza(2)) {
                Objects.requireNonNull(listener);
            }
            if (update.zza(4)) {
                Objects.requireNonNull(listener);
            }
            if (update.zza(8)) {
                Objects.requireNonNull(listener);
            }
        }
    }
}
