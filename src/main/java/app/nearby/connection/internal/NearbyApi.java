/*
 * Holds a static Api.lpt2_2 typed for NearbyClient, and a NearbyClientBuilder as CLIENT_BUILDER.
 */
package app.nearby.connection.internal;

import app.lib.platform.services.nearby.connection.ApiOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.nearby.connection.Connections;

public final class NearbyApi implements Connections {
    public static final Api.lpt2_2<NearbyClient> API = new Api.lpt2_2<>();
    public static final Api.NUL<NearbyClient, ApiOptions> CLIENT_BUILDER = new NearbyClientBuilder();
}
