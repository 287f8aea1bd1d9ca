/*
 * Remote call that, when run, sends the stored payload under the single feature name through the
 * client and reports through the supplied callbacks.
 */
package app.nearby.connection.internal;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;

import app.nearby.callback.ResultCallbacks;
import connection.endpoint.Payload;

public final class ServiceCall implements RemoteCall {
  public final ApiHolder context;
  public final String featureName;
  public final Payload completionSource;

  @Override
  public final void accept(Object obj, Object obj2) throws RemoteException {
    String str = featureName;

    Payload payload = completionSource;
    // The client must be a NearbyClient and the second argument a ResultCallbacks, or these casts
    // throw ClassCastException.
    NearbyClient proxy = (NearbyClient) obj;

    proxy.sendPayload(new ResultHolder<>((ResultCallbacks) obj2), new String[] {str}, payload, false);
  }

  public ServiceCall(ApiHolder context, String featureName, Payload completionSource) {
    this.context = context;
    this.featureName = featureName;
    this.completionSource = completionSource;
  }
}
