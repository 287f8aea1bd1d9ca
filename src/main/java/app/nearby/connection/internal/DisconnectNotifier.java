/*
 * Delivers a disconnect event: notifyListener casts the listener to ConnectionLifecycleCallback
 * and calls onDisconnected with the id value held by the stored ServiceId.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;

public final class DisconnectNotifier extends ListenerNotifier {
    public final ServiceId endpoint;

    public DisconnectNotifier(ServiceId serviceId) {
        this.endpoint = serviceId;
    }

    @Override // app.nearby.connection.internal.ListenerNotifier
    public final void notifyListener(Object obj) {
        ((ConnectionLifecycleCallback) obj).onDisconnected(this.endpoint.serviceIdValue);
    }
}
