/*
 * Receives connection lifecycle events from the service side, tracks which endpoint ids are
 * pending or connected, and forwards each event to the wrapped listener holder as a notifier
 * object. An initiated endpoint joins the pending set. Its result removes it from that set and,
 * only on success, adds it to the connected set. A disconnect removes it from the connected set.
 */
package app.nearby.connection.internal;

import androidx.collection.ArraySet;

import connection.endpoint.ConnectionLifecycleCallback;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.ListenerHolder;

import java.util.Objects;
import java.util.Set;

public final class ConnectionCallbackHandler
        extends ConnectionLifecycleStub {
    public final ListenerHolder<ConnectionLifecycleCallback> listenerHolder;
    /**
     * Both sets are guarded by this handler's lock, since the three methods that change them are
     * synchronized.
     */
    public final Set<String> pendingEndpoints = new ArraySet<String>();
    public final Set<String> connectedEndpoints = new ArraySet<String>();

    public ConnectionCallbackHandler(ListenerHolder<ConnectionLifecycleCallback> listenerHolder) {
        Objects.requireNonNull(listenerHolder, "null reference");
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final synchronized void onConnectionInitiated(ConnectionInitiatedInfo connectionInitiatedInfo) {
        this.pendingEndpoints.add(connectionInitiatedInfo.endpointId);
        this.listenerHolder.notifyListener(new ConnectionInitiatedEvent(connectionInitiatedInfo));
    }

    @Override
    public final synchronized void onConnectionResult(ConnectionResponse connectionResponse) {
        this.pendingEndpoints.remove(connectionResponse.endpointId);
        // The raw code is turned into a Status once, so success can be tested and the same Status
        // handed to the listener.
        Status status = NearbyClient.statusFromCode(connectionResponse.statusCode);
        if (status.isSuccess()) {
            this.connectedEndpoints.add(connectionResponse.endpointId);
        }
        this.listenerHolder.notifyListener(new ConnectionResultEvent(connectionResponse, status));
    }

    @Override
    public final synchronized void onDisconnected(ServiceId serviceId) {
        this.connectedEndpoints.remove(serviceId.serviceIdValue);
        this.listenerHolder.notifyListener(new DisconnectNotifier(serviceId));
    }

    /**
     * Endpoint changes touch neither set, so this method needs no lock.
     */
    @Override
    public final void onEndpointChanged(ChangedEndpointInfo changedEndpointInfo) {
        this.listenerHolder.notifyListener(new PayloadEvent(changedEndpointInfo));
    }
}
