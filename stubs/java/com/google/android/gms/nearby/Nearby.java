/*
 * Stand-in for Play services Nearby (not served by any registry reachable here): hands out a
 * ConnectionsClient that works inside this process. Clients advertise and discover through one
 * shared table, so a discovering client finds every endpoint that another client advertises
 * under the same service id and strategy, and loses it when that client stops advertising. No
 * radio, Bluetooth or Play services process is involved. A connection can only be accepted after
 * a request, and the app sends none, so acceptConnection fails.
 */
package com.google.android.gms.nearby;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import connection.endpoint.AdvertisingOptions;
import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.DiscoveredEndpoint;
import connection.endpoint.DiscoveryOptions;
import connection.endpoint.EndpointDiscoveryCallback;
import connection.endpoint.PayloadCallback;
import connection.endpoint.Strategy;

public final class Nearby {
    private static final List<Advertisement> ADVERTISED = new ArrayList<>();
    private static final List<Discovery> DISCOVERING = new ArrayList<>();
    private static int nextEndpoint = 1;

    private Nearby() {
    }

    @NonNull
    public static ConnectionsClient getConnectionsClient(@NonNull Context context) {
        return new LocalConnectionsClient();
    }

    private static final class Advertisement {
        final LocalConnectionsClient owner;
        final String endpointId;
        final String name;
        final String serviceId;
        final Strategy strategy;

        Advertisement(LocalConnectionsClient owner, String endpointId, String name, String serviceId, Strategy strategy) {
            this.owner = owner;
            this.endpointId = endpointId;
            this.name = name;
            this.serviceId = serviceId;
            this.strategy = strategy;
        }
    }

    private static final class Discovery {
        final LocalConnectionsClient owner;
        final String serviceId;
        final Strategy strategy;
        final EndpointDiscoveryCallback callback;

        Discovery(LocalConnectionsClient owner, String serviceId, Strategy strategy, EndpointDiscoveryCallback callback) {
            this.owner = owner;
            this.serviceId = serviceId;
            this.strategy = strategy;
            this.callback = callback;
        }

        boolean sees(Advertisement ad) {
            return ad.owner != owner && ad.serviceId.equals(serviceId)
                    && (strategy == null ? ad.strategy == null : strategy.equals(ad.strategy));
        }

        void found(Advertisement ad) {
            callback.onEndpointFound(ad.endpointId, new DiscoveredEndpoint(ad.serviceId, ad.name, null, null));
        }
    }

    private static Task<Void> fail(int statusCode, String message) {
        return Tasks.forException(new ApiException(new Status(statusCode, message)));
    }

    private static final class LocalConnectionsClient implements ConnectionsClient {
        @NonNull
        @Override
        public Task<Void> startAdvertising(@NonNull String name, @NonNull String serviceId,
                @NonNull ConnectionLifecycleCallback connectionLifecycleCallback, @NonNull AdvertisingOptions options) {
            List<Discovery> toTell = new ArrayList<>();
            Advertisement ad;
            synchronized (Nearby.class) {
                for (Advertisement other : ADVERTISED) {
                    if (other.owner == this) {
                        return fail(CommonStatusCodes.DEVELOPER_ERROR, "already advertising");
                    }
                }
                String endpointId = String.format(Locale.US, "%04d", nextEndpoint++);
                ad = new Advertisement(this, endpointId, name, serviceId, options.strategy);
                ADVERTISED.add(ad);
                for (Discovery discovery : DISCOVERING) {
                    if (discovery.sees(ad)) toTell.add(discovery);
                }
            }
            for (Discovery discovery : toTell) discovery.found(ad);
            return Tasks.forResult(null);
        }

        @NonNull
        @Override
        public Task<Void> startDiscovery(@NonNull String serviceId, @NonNull EndpointDiscoveryCallback endpointDiscoveryCallback,
                @NonNull DiscoveryOptions options) {
            Discovery discovery = new Discovery(this, serviceId, options.strategy, endpointDiscoveryCallback);
            List<Advertisement> seen = new ArrayList<>();
            synchronized (Nearby.class) {
                for (Discovery other : DISCOVERING) {
                    if (other.owner == this) {
                        return fail(CommonStatusCodes.DEVELOPER_ERROR, "already discovering");
                    }
                }
                DISCOVERING.add(discovery);
                for (Advertisement ad : ADVERTISED) {
                    if (discovery.sees(ad)) seen.add(ad);
                }
            }
            for (Advertisement ad : seen) discovery.found(ad);
            return Tasks.forResult(null);
        }

        @NonNull
        @Override
        public Task<Void> acceptConnection(@NonNull String endpointId, @NonNull PayloadCallback payloadCallback) {
            return fail(CommonStatusCodes.DEVELOPER_ERROR, "no connection requested by " + endpointId);
        }

        @Override
        public void stopAdvertising() {
            List<Advertisement> gone = new ArrayList<>();
            List<Discovery> watchers;
            synchronized (Nearby.class) {
                for (Advertisement ad : ADVERTISED) {
                    if (ad.owner == this) gone.add(ad);
                }
                ADVERTISED.removeAll(gone);
                watchers = new ArrayList<>(DISCOVERING);
            }
            for (Advertisement ad : gone) {
                for (Discovery discovery : watchers) {
                    if (discovery.sees(ad)) discovery.callback.onEndpointLost(ad.endpointId);
                }
            }
        }

        @Override
        public void stopDiscovery() {
            synchronized (Nearby.class) {
                DISCOVERING.removeIf(discovery -> discovery.owner == this);
            }
        }
    }
}
