package app.nearby.connection;

import androidx.lifecycle.Observer;

import com.dradatro.basaair.basamodels.BASANearbyDevice;

/**
 * Passes each nearby device to the presenter, filtered by account.
 */
public final class NearbyDeviceObserver implements Observer {
  public final NearbyRadarPresenter owner;
  
  public NearbyDeviceObserver(NearbyRadarPresenter paramNearbyRadarPresenter) {
    this.owner = paramNearbyRadarPresenter;
  }
  
  @Override
  public final void onChanged(Object paramObject) {
    BASANearbyDevice device = (BASANearbyDevice)paramObject;
    String account = device.getAccount();
    // only devices with an account are added
    if (account != null && account.length() != 0) {
      new DeviceAddedCallback(this.owner).invoke(device);
    }
  }
}
