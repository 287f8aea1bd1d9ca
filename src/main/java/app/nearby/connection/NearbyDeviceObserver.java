/*
 * Forwards each device pushed through LiveData to a new DeviceAddedCallback for the owning
 * presenter, skipping devices whose account is null or empty.
 */
package app.nearby.connection;

import androidx.lifecycle.Observer;

import com.dradatro.basaair.basamodels.BASANearbyDevice;

public final class NearbyDeviceObserver implements Observer {
  public final NearbyRadarPresenter owner;
  
  public NearbyDeviceObserver(NearbyRadarPresenter owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onChanged(Object value) {
    // Any value that is not a BASANearbyDevice makes this cast throw.
    BASANearbyDevice device = (BASANearbyDevice)value;
    String account = device.getAccount();
    // only devices with an account are added
    if (account != null && account.length() != 0) {
      new DeviceAddedCallback(this.owner).invoke(device);
    }
  }
}
