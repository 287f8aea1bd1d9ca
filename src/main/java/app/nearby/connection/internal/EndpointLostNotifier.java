/*
 * Tells an EndpointDiscoveryCallback that the endpoint whose id is held in the given
 * EndpointIdParcel is lost. A listener of any other type makes the cast throw.
 */
package app.nearby.connection.internal;

import connection.endpoint.EndpointDiscoveryCallback;

public final class EndpointLostNotifier extends ListenerNotifier {
    public final EndpointIdParcel lostEndpoint;

    public EndpointLostNotifier(EndpointIdParcel lostEndpoint) {
        this.lostEndpoint = lostEndpoint;
    }

    @Override
    public final void notifyListener(Object listener) {
        ((EndpointDiscoveryCallback) listener).onEndpointLost(lostEndpoint.endpointId);
    }
}
