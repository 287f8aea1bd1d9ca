/*
 * Remote call that does no remote work and completes the callbacks' task with a null result as
 * soon as it runs. The class holds no state, so the single INSTANCE can serve every call.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.nearby.sdk.core.tasks.ResultCallbacks;

public final class NullResultCall implements RemoteCall {
    public static final RemoteCall INSTANCE;

    static {
        INSTANCE = new NullResultCall();
    }

    @Override
    public final void accept(final Object o, final Object o1) {
        NearbyClient client = (NearbyClient) o;
        ResultCallbacks callbacks = (ResultCallbacks) o1;
        Api.lpt2_2<NearbyClient> key = ApiHolder.API_CLIENT_KEY;
        callbacks.taskSource.setResult((Object) null);
    }
}
