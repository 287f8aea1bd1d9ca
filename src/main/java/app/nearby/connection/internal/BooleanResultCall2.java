/*
 * Stateless call, shared through INSTANCE, that tells the connected NearbyClient to stop all
 * endpoints and then completes the task with true. The result is set only after stopAllEndpoints
 * returns, so a RemoteException thrown there means the result is never set.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;

import app.lib.platform.services.tasks.ResultCallbacks;

public final class BooleanResultCall2 implements RemoteCall {
   public static final RemoteCall INSTANCE = new BooleanResultCall2();

   @Override
   public final void accept(Object client, Object callbacks) throws RemoteException {
      NearbyClient nearbyClient = (NearbyClient) client;
      ResultCallbacks resultCallbacks = (ResultCallbacks) callbacks;
      Api.ClientKey<NearbyClient> clientKey = ApiHolder.CLIENT_KEY;
      nearbyClient.stopAllEndpoints();
      Boolean result = Boolean.TRUE;
      resultCallbacks.resultHolder.setResult(result);
   }
}
