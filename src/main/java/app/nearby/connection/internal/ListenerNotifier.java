/*
 * Base notifier whose failure callback does nothing, so a failed delivery is dropped without any
 * action.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;

public abstract class ListenerNotifier<T> implements ListenerHolder.Notifier<T> {
    @Override
    public final void onNotifyListenerFailed() {
    }
}
