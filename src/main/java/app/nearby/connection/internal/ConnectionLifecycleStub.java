/*
 * Receives lifecycle transactions for the connection listener and turns each one into an event on
 * the handler's listener holder. dispatchTransaction chooses by code: 2 is an initiated
 * connection, 3 a connection result, 4 a disconnection and 5 a payload. The pending and connected
 * endpoint sets live on ConnectionCallbackHandler, so every concrete subclass must be that handler
 * or the casts fail. Codes 2 to 4 change these sets and notify while holding the handler's lock,
 * so the sets change in the same order the events are delivered.
 */
package app.nearby.connection.internal;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.nearby.zzdz;

public abstract class ConnectionLifecycleStub extends RemoteStub implements zzdz {
    public ConnectionLifecycleStub() {
        super("com.google.android.gms.nearby.internal.connection.IConnectionLifecycleListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 2) {
            if (code != 3) {
                if (code != 4) {
                    if (code != 5) {
                        // An unknown code returns false, which leaves the transaction unhandled by
                        // this stub.
                        return false;
                    }
                    PayloadParcel payload = ParcelReader.readParcelable(data, PayloadParcel.CREATOR);
                    ConnectionCallbackHandler payloadHandler = (ConnectionCallbackHandler) this;
                    // Payload events touch neither endpoint set, so they are sent without taking
                    // the handler's lock.
                    payloadHandler.listenerHolder.notifyListener(new PayloadEvent(payload));
                } else {
                    DisconnectionParcel disconnection = ParcelReader.readParcelable(data, DisconnectionParcel.CREATOR);
                    ConnectionCallbackHandler disconnectHandler = (ConnectionCallbackHandler) this;
                    synchronized (disconnectHandler) {
                        disconnectHandler.connectedEndpoints.remove(disconnection.endpointId);
                        disconnectHandler.listenerHolder.notifyListener(new DisconnectNotifier(disconnection));
                    }
                }
            } else {
                ConnectionResponse response = ParcelReader.readParcelable(data, ConnectionResponse.CREATOR);
                ConnectionCallbackHandler resultHandler = (ConnectionCallbackHandler) this;
                synchronized (resultHandler) {
                    // A result always clears the pending entry, but the endpoint joins the
                    // connected set only when its status succeeds. For example, an endpoint added
                    // by code 2 and then given a successful code 3 moves from pending to
                    // connected.
                    resultHandler.pendingEndpoints.remove(response.endpointId);
                    Status status = NearbyClient.statusFromCode(response.statusCode);
                    if (status.isSuccess()) {
                        resultHandler.connectedEndpoints.add(response.endpointId);
                    }
                    resultHandler.listenerHolder.notifyListener(new ConnectionResultEvent(response, status));
                }
            }
        } else {
            ConnectionInitiatedParcel initiated = ParcelReader.readParcelable(data, ConnectionInitiatedParcel.CREATOR);
            ConnectionCallbackHandler initiatedHandler = (ConnectionCallbackHandler) this;
            synchronized (initiatedHandler) {
                // The endpoint is recorded as pending before listeners hear of it, so a later code
                // 3 finds it there to remove.
                initiatedHandler.pendingEndpoints.add(initiated.endpointId);
                initiatedHandler.listenerHolder.notifyListener(new ConnectionInitiatedEvent(initiated));
            }
        }
        return true;
    }
}
