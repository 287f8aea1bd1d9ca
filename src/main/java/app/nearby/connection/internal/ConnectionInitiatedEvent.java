/*
 * Notifier that turns a ConnectionInitiatedInfo into an onConnectionInitiated call, copying its
 * fields into a new EndpointInfo for the listener.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.EndpointInfo;

public final class ConnectionInitiatedEvent extends ListenerNotifier {
    public final ConnectionInitiatedInfo info;

    @Override
    public final void notifyListener(Object obj) {
        ConnectionLifecycleCallback connectionLifecycleCallback = (ConnectionLifecycleCallback)obj;
        // obj is reused to hold the stored info once the callback has been cast.
        obj = this.info;
        String endpointId = ((ConnectionInitiatedInfo)obj).endpointId;
        String endpointName = ((ConnectionInitiatedInfo)obj).endpointName;
        String authenticationToken = ((ConnectionInitiatedInfo)obj).authenticationToken;
        byte[] rawAuthenticationToken = ((ConnectionInitiatedInfo)obj).rawAuthenticationToken;
        boolean isIncoming = ((ConnectionInitiatedInfo)obj).isIncoming;
        byte[] extraBytes = ((ConnectionInitiatedInfo)obj).extraBytes;
        boolean connectable = ((ConnectionInitiatedInfo)obj).connectable;
        // Mind the argument order: connectable is passed before extraBytes, unlike the order the
        // fields are read above, and the last argument is null.
        connectionLifecycleCallback.onConnectionInitiated(endpointId, new EndpointInfo(endpointName, authenticationToken, rawAuthenticationToken, isIncoming, connectable, extraBytes, null));
    }

    public ConnectionInitiatedEvent(ConnectionInitiatedInfo connectionInitiatedInfo) {
        this.info = connectionInitiatedInfo;
    }

}
