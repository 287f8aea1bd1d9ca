/*
 * Defers a start-advertising request until the API client is connected. The constructor captures
 * the service id, listener holder and options. accept, run later with the connected NearbyClient
 * and a ResultCallbacks, forwards them to startAdvertising with a TaskResultHolder that wraps the
 * callbacks, so the remote outcome completes the caller's task.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;

import connection.endpoint.DiscoveryOptions;
import app.lib.platform.services.tasks.ResultCallbacks;

public final class AdvertiseCall implements RemoteCall {
   public final ApiHolder client;
   public final DiscoveryOptions options;
   public final String serviceId;
   public final ListenerHolder listenerHolder;

   public AdvertiseCall(ApiHolder client, String serviceId, ListenerHolder listenerHolder, DiscoveryOptions options) {
      this.client = client;
      this.serviceId = serviceId;
      this.listenerHolder = listenerHolder;
      this.options = options;
   }

   @Override
   public final void accept(Object client, Object callbacks) throws RemoteException {
      String serviceId = this.serviceId;
      ListenerHolder listenerHolder = this.listenerHolder;
      DiscoveryOptions options = this.options;
      ((NearbyClient) client).startAdvertising(new TaskResultHolder<>(((ResultCallbacks) callbacks)), serviceId, listenerHolder, options);
   }
}
