/*
 * Factory the API framework calls to create the Nearby client. buildClient passes the context,
 * looper, client settings and both connection callbacks straight to a new NearbyClient, so every
 * call returns a separate client instance.
 */
package app.nearby.connection.internal;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.lib.platform.services.client.options.ConnectionOptions;
import app.lib.platform.services.common.internal.ClientConfig;

public final class ClientBuilder extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientConfig clientSettings, @Nullable Object options, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
      ConnectionOptions connectionOptions = (ConnectionOptions) options;
      return new NearbyClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
   }
}
