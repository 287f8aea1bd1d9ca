/*
 * Stand-in for Play services Nearby Connections (play-services-nearby is served by no registry
 * reachable here): the client interface with only the members the app calls. Its option and
 * callback types are the tree's own copies in connection.endpoint. Nearby.getConnectionsClient
 * hands out the local implementation.
 */
package com.google.android.gms.nearby.connection;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;

import connection.endpoint.AdvertisingOptions;
import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.DiscoveryOptions;
import connection.endpoint.EndpointDiscoveryCallback;
import connection.endpoint.PayloadCallback;

public interface ConnectionsClient {
    @NonNull
    Task<Void> startAdvertising(@NonNull String name, @NonNull String serviceId,
            @NonNull ConnectionLifecycleCallback connectionLifecycleCallback, @NonNull AdvertisingOptions options);

    @NonNull
    Task<Void> startDiscovery(@NonNull String serviceId, @NonNull EndpointDiscoveryCallback endpointDiscoveryCallback,
            @NonNull DiscoveryOptions options);

    @NonNull
    Task<Void> acceptConnection(@NonNull String endpointId, @NonNull PayloadCallback payloadCallback);

    void stopAdvertising();

    void stopDiscovery();
}
