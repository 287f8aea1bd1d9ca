/*
 * Content observer that sets the shared SettingsStore.changed flag to true on any change
 * notification. It never clears the flag.
 */
package app.nearby.connection.internal;

import android.database.ContentObserver;

public final class SettingsObserver extends ContentObserver {
    public SettingsObserver() {
        super(null);
    }

    @Override
    public final void onChange(final boolean selfChange) {
        SettingsStore.changed.set(true);
    }
}
