/*
 * Notifier that reports an endpoint change to a ConnectionLifecycleCallback, passing the changed
 * endpoint's id and a newly built EndpointChangeDetails.
 */
package app.nearby.connection.internal;

import connection.endpoint.ConnectionLifecycleCallback;
import app.lib.platform.services.nearby.connection.EndpointChangeDetails;

public final class PayloadEvent extends ListenerNotifier {
    /**
     * ConnectionCallbackHandler.onEndpointChanged creates this notifier from the incoming
     * ChangedEndpointInfo.
     */
    public final ChangedEndpointInfo payload;

    @Override
    public final void notifyListener(Object obj) {
        ConnectionLifecycleCallback connectionLifecycleCallback = (ConnectionLifecycleCallback)obj;
        obj = this.payload;
        String endpointId = ((ChangedEndpointInfo)obj).endpointId;
        int changeType = ((ChangedEndpointInfo)obj).changeType;
        int changeFlags = ((ChangedEndpointInfo)obj).changeFlags;
        connectionLifecycleCallback.onEndpointChanged(endpointId, new EndpointChangeDetails());
    }

    public PayloadEvent(ChangedEndpointInfo changedEndpointInfo) {
        this.payload = changedEndpointInfo;
    }
}
