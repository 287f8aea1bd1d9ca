/*
 * Builder for the location services API client. buildClient ignores nothing but the options object
 * and returns a LocationClientImpl built from the given context, looper, callbacks, listener and
 * settings under the name "locationServices".
 */
package app.location.model;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import app.play.platform.services.common.client.ClientSettings;

import app.play.platform.services.internal.location.LocationClientImpl;

public final class LocationApiClient extends Api.NUL {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings settings, Object options, GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener listener) {
        // A non-null options object of any other type makes this cast throw ClassCastException.
        Api.ApiOptions.NUL noOptions = ((Api.ApiOptions.NUL) options);
        return new LocationClientImpl(context, looper, callbacks, listener, "locationServices", settings);
    }
}
