/*
 * Notifier that reports a failed connection result for one endpoint, building the result from
 * status code 13 through NearbyClient.statusFromCode.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.ConnectionResult;

public final class ConnectionErrorEvent extends ListenerNotifier {
    public final String endpointId;

    @Override
    public final void notifyListener(Object obj) {
        ((ConnectionLifecycleCallback)obj).onConnectionResult(this.endpointId, new ConnectionResult(NearbyClient.statusFromCode(13)));
    }

    public ConnectionErrorEvent(String endpointId) {
        this.endpointId = endpointId;
    }
}
