/*
 * A shared, stateless remote call that completes the caller's task with true and does nothing else
 * with the client.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.tasks.ResultCallbacks;

public final class BooleanResultCall implements RemoteCall {
    public static final RemoteCall INSTANCE = new BooleanResultCall();

    @Override
    public final void accept(Object client, Object source) {
        // The cast still needs the client to be a NearbyClient, even though the value is never
        // read afterwards.
        NearbyClient nearbyClient = (NearbyClient) client;
        ResultCallbacks callbacks = (ResultCallbacks) source;
        Boolean result = Boolean.TRUE;
        callbacks.task.setResult(result);
    }
}
