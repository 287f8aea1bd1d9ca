package app.basa.nearby;

import androidx.annotation.NonNull;

import com.dradatro.basaair.basamodels.BASANearbyDevice;
import com.dradatro.basaair.basautils.BASATools;

import basa.nearby.core.model.NearbyAction;
import connection.endpoint.DiscoveredEndpoint;
import connection.endpoint.EndpointDiscoveryCallback;

import java.util.HashMap;

/**
 * Turns what offline discovery finds into radar devices: a user advertises "name&lastName&account" (its encrypted
 * data, PWOfflineConnection), so each endpoint found becomes an offline device that arrived and each endpoint lost
 * one that left, posted to deviceLiveData.
 */
public final class NearbyEndpointListener extends EndpointDiscoveryCallback {
  private final HashMap<String, BASANearbyDevice> found = new HashMap<>();

  @Override
  public void onEndpointFound(@NonNull String endpointId, @NonNull DiscoveredEndpoint discoveredEndpointInfo) {
    // The stand-in client and the library's copy keep the advertised name as the endpoint's id.
    String[] parts = String.valueOf(discoveredEndpointInfo.endpointId).split("&");
    if (parts.length < 3) {
      BASATools.INSTANCE.log("NearbyConnection", "Endpoint ignored", endpointId);
      return;
    }
    BASANearbyDevice device = new BASANearbyDevice(endpointId, endpointId, null, null, parts[0], parts[1],
        NearbyConnectionManager.getRandomColor(NearbyConnectionManager.INSTANCE), parts[2], true, "",
        NearbyAction.ADD.getCode(), false);
    found.put(endpointId, device);
    NearbyConnectionManager.discoveredDevices.add(device);
    NearbyConnectionManager.deviceLiveData.postValue(device);
  }

  @Override
  public void onEndpointLost(@NonNull String endpointId) {
    BASANearbyDevice device = found.remove(endpointId);
    if (device != null) {
      NearbyConnectionManager.discoveredDevices.remove(device);
      device.setAction(NearbyAction.DEL_V2.getCode());
      NearbyConnectionManager.deviceLiveData.postValue(device);
    }
  }
}
