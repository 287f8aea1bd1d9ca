/*
 * Builds a NearbyClient from the context, looper, client settings and the two connection callbacks
 * it is given.
 */
package app.nearby.connection.internal;

import android.content.Context;
import android.os.Looper;

import app.lib.platform.services.common.base.ClientSettings;
import app.lib.platform.services.nearby.connection.ApiOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class NearbyClientBuilder extends Api.NUL {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object object, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument must be an ApiOptions, or this cast throws ClassCastException.
        ApiOptions apiOptions = (ApiOptions)object;
        return new NearbyClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }
}
