/*
 * Delivers an endpoint-lost event for one stored endpoint id to an EndpointDiscoveryCallback
 * listener.
 */
package app.nearby.connection.internal;

import connection.endpoint.EndpointDiscoveryCallback;

public final class EndpointLostNotifier2 extends ListenerNotifier {
    public final String endpointId;

    public EndpointLostNotifier2(String endpointId) {
        this.endpointId = endpointId;
    }

    /**
     * The listener must be an EndpointDiscoveryCallback, otherwise the cast throws.
     */
    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(this.endpointId);
    }
}
