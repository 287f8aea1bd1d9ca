/*
 * When the task it is attached to fails, unregisters the given listener key for the given
 * ApiMethod from the ListenerRegistry.
 */
package app.nearby.connection.internal;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.tasks.OnFailureListener;

import gms.api.status.ApiMethod;

public final class ResultFailureListener implements OnFailureListener {
    public final ApiMethod request;
    public final ListenerHolder.ListenerKey listener;
    public final ListenerRegistry owner;

    public ResultFailureListener(ListenerRegistry listenerRegistry, ApiMethod apiMethod, ListenerHolder.ListenerKey listenerKey) {
        this.owner = listenerRegistry;
        this.request = apiMethod;
        this.listener = listenerKey;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        // Locks on the registry itself, so this removal cannot interleave with other code that
        // synchronizes on the same registry.
        synchronized (this.owner) {
            this.owner.unregisterListener(this.request, this.listener);
        }
    }
}
