package app.basa.nearby;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import b.t.CoM4.c;

import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.nearby.connection.ConnectionsClient;

import java.util.ArrayList;

import lpt2.d.NUL.COm9.d.e.z0;
import lpt2.d.NUL.COm9.h.CoM4.e;
import lpt2.d.NUL.COm9.h.CoM4.f;
import lpt2.d.NUL.COm9.h.CoM4.h;
import lpt2.d.NUL.COm9.h.CoM4.j_2;

/**
 * All state is static, so every caller shares one client, one device list and one set of
 * callbacks.
 */
public final class NearbyConnectionManager {
  public static final NearbyConnectionManager INSTANCE = new NearbyConnectionManager();
  public static ConnectionsClient connectionsClient;
  public static ArrayList<BASANearbyDevice> discoveredDevices = new ArrayList<>();
  public static MutableLiveData<BASANearbyDevice> deviceLiveData = new MutableLiveData<>();
  public static h payloadCallback;
  public static String currentUser = "";
  public static boolean isAdvertising;
  public static ArrayList<String> colors = new ArrayList<>();
  public static f discoveryCallback;
  public static lpt2.d.NUL.COm9.h.CoM4.com5 connectionCallback;

  // Picks one of the stored colors, or a random hex color when none is stored
  public static final String getRandomColor(NearbyConnectionManager manager) {
    String color;
    if (colors.isEmpty()) {
      color = BASATools.INSTANCE.randomHexColor();
    } else if (colors.size() == 1) {
      color = colors.get(0);
    } else {
      color = colors.get(b.w.lpt2_2.random(b.w.lpt2_2.until(0, colors.size()), b.v.COm9.Default));
    }
    return color;
  }

  /**
   * Clears earlier results first, so the list only holds devices found by this discovery run.
   */
  public final void startDiscovering(Context context, String serviceId) {
    discoveredDevices.clear();
    // The callback and the client are created once on the first call and then reused by later
    // calls.
    if (discoveryCallback == null) {
      discoveryCallback = new NearbyEndpointListener();
    }
    if (connectionsClient == null) {
      // Reads the connections API and checks the context before creating the client
      Api<lpt2.d.NUL.COm9.h.CoM4.c> connectionsApi = lpt2.d.NUL.COm9.h.NUL.NUL;
      lpt2.d.NUL.COm9.lpt2.NUL.checkNotNull(context, "Context must not be null");
      connectionsClient = new z0(context);
    }
    ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
    if (connectionsClient != null) {
      f endpointDiscoveryCallback = discoveryCallback;
      c.checkNotNull(endpointDiscoveryCallback);
      e discoveryOptions = new e(null);
      discoveryOptions.a = j_2.c;
      lpt2.d.NUL.COm9.l.COm9 startDiscovery = connectionsClient.startDiscovery(serviceId, endpointDiscoveryCallback,
          discoveryOptions);
      // The success listener is attached only when a task comes back.
      if (startDiscovery != null) {
        startDiscovery.addOnSuccessListener(DiscoverySuccessListener.INSTANCE);
      }
    }
  }

  /**
   * Does nothing unless advertising is flagged as active.
   */
  public final void stopAdvertising() {
    if (isAdvertising) {
      BASATools.INSTANCE.log("NearbyConnection", "stopAdvertising", "Connection Closed");
      ConnectionsClient connectionsClient = NearbyConnectionManager.connectionsClient;
      if (connectionsClient != null) {
        connectionsClient.stopAdvertising();
      }
      // The flag is reset even when no client exists, so a later call becomes a no-op.
      isAdvertising = false;
    }
  }
}
