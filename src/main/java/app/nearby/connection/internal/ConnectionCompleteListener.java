/*
 * On task completion, logs against the owning ApiHolder and posts a StatusRequest keyed by the
 * holder's clientKey to the API handler's Handler as message code 14. The request is handled later
 * on that Handler's thread, not inside onComplete.
 */
package app.nearby.connection.internal;

import android.os.Handler;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.Objects;

import app.nearby.sdk.core.common.api.dispatch.ApiHandler;
import app.nearby.sdk.core.common.api.dispatch.StatusRequest;
import app.nearby.sdk.core.tasks.ConfigFetchTask;
import app.nearby.sdk.core.tasks.SettableTask;

public final class ConnectionCompleteListener implements OnCompleteListener {
    public final ApiHolder owner;

    public ConnectionCompleteListener(ApiHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onComplete(ConfigFetchTask task) {
        ApiHolder owner = this.owner;
        owner.logger.log(owner, "connection");
        ApiHandler apiHandler = owner.apiHandler;
        // Throws NullPointerException when the holder has no ApiHandler, before any request is
        // built or posted.
        Objects.requireNonNull(apiHandler);
        StatusRequest request = new StatusRequest(owner.clientKey);
        Handler handler = apiHandler.handler;
        handler.sendMessage(handler.obtainMessage(14,
                request));
        SettableTask<Boolean> result = request.pending.taskSource;
    }
}
