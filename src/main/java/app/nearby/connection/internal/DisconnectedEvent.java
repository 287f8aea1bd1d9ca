/*
 * Notifier that tells a ConnectionLifecycleCallback the given endpoint id has disconnected,
 * passing only the id.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;

public final class DisconnectedEvent extends ListenerNotifier {
    public final String endpointId;

    @Override
    public final void notifyListener(Object obj) {
        ((ConnectionLifecycleCallback)obj).onDisconnected(this.endpointId);
    }

    public DisconnectedEvent(String endpointId) {
        this.endpointId = endpointId;
    }
}
