/*
 * Process-wide holder for nearby connection state: the client, callbacks, discovered devices,
 * advertising flag and current user live in static fields that the listener and callback classes
 * read directly. startDiscovering lazily builds the discovery callback and client from a context,
 * then starts point-to-point discovery. stopAdvertising stops advertising only while the flag says
 * it is running. Because everything is static, every caller shares the same client, lists and
 * callbacks.
 */
package app.basa.nearby;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.internal.Intrinsics;

import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.nearby.Nearby;
import com.google.android.gms.nearby.connection.ConnectionsClient;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import connection.endpoint.ConnectionLifecycleCallback;
import connection.endpoint.DiscoveryOptions;
import connection.endpoint.EndpointDiscoveryCallback;
import connection.endpoint.PayloadCallback;
import connection.endpoint.Strategy;

public final class NearbyConnectionManager {
  public static final NearbyConnectionManager INSTANCE = new NearbyConnectionManager();
  public static ConnectionsClient connectionsClient;
  /**
   * Cleared at the start of every startDiscovering call.
   */
  public static ArrayList<BASANearbyDevice> discoveredDevices = new ArrayList<>();
  public static MutableLiveData<BASANearbyDevice> deviceLiveData = new MutableLiveData<>();
  /**
   * Must be set before connections are initiated, or NearbyConnectionCallback only logs them and
   * does not accept them.
   */
  public static PayloadCallback payloadCallback;
  /**
   * Logged by AdvertisingSuccessListener; starts empty.
   */
  public static String currentUser = "";
  /**
   * Guards stopAdvertising, so the client is told to stop only while this flag is true.
   */
  public static boolean isAdvertising;
  public static ArrayList<String> colors = new ArrayList<>();
  public static EndpointDiscoveryCallback discoveryCallback;
  public static ConnectionLifecycleCallback connectionCallback;

  // Picks one of the stored colors, or a random hex color when none is stored
  public static final String getRandomColor(NearbyConnectionManager manager) {
    String color;
    if (colors.isEmpty()) {
      color = BASATools.INSTANCE.randomHexColor();
    } else if (colors.size() == 1) {
      color = colors.get(0);
    } else {
      // For n stored colors, the index is drawn uniformly from 0 until n, so with three colors it
      // is 0, 1 or 2.
      color = colors.get(kotlin.ranges.RangesKt.random(kotlin.ranges.RangesKt.until(0, colors.size()), kotlin.random.Random.Default));
    }
    return color;
  }

  /**
   * The discovery callback and client are created only on first use and then reused. A null
   * context fails the precondition check only when no client exists yet.
   */
  public final void startDiscovering(Context context, String serviceId) {
    discoveredDevices.clear();
    if (discoveryCallback == null) {
      discoveryCallback = new NearbyEndpointListener();
    }
    if (connectionsClient == null) {
      // Checks the context before creating the client
      Preconditions.checkNotNull(context, "Context must not be null");
      connectionsClient = Nearby.getConnectionsClient(context);
    }
    ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
    if (connectionsClient != null) {
      EndpointDiscoveryCallback endpointDiscoveryCallback = discoveryCallback;
      Intrinsics.checkNotNull(endpointDiscoveryCallback);
      DiscoveryOptions discoveryOptions = new DiscoveryOptions(null);
      discoveryOptions.strategy = Strategy.P2P_POINT_TO_POINT;
      Task<Void> startDiscovery = connectionsClient.startDiscovery(serviceId, endpointDiscoveryCallback,
          discoveryOptions);
      if (startDiscovery != null) {
        startDiscovery.addOnSuccessListener(DiscoverySuccessListener.INSTANCE);
      }
    }
  }

  public final void stopAdvertising() {
    if (isAdvertising) {
      BASATools.INSTANCE.log("NearbyConnection", "stopAdvertising", "Connection Closed");
      ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
      if (connectionsClient != null) {
        connectionsClient.stopAdvertising();
      }
      // The flag is cleared even when the client is null, so a repeated call does nothing.
      isAdvertising = false;
    }
  }
}
