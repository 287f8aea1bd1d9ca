/*
 * Reacts to a Boolean connection state for the owning presenter. True restarts the radar's ripple
 * animation. False empties the presenter's and the radar fragment's device lists, hides adapter
 * items by their flags, and clears the radar's see-more area. Both branches do nothing when the
 * presenter has no radar, and a null value throws when it is unboxed.
 */
package app.nearby.connection;

import androidx.lifecycle.Observer;

import com.dradatro.basaair.basaui.basacomponents.basarippleradar.BASARippleRadar;
import com.dradatro.basaair.basaui.basafragments.BASADevicesFragment;

import app.nearby.click.CircularDeviceAdapter;

import java.util.Iterator;

public final class ConnectionObserver implements Observer {
  public final NearbyRadarPresenter owner;
  
  public ConnectionObserver(NearbyRadarPresenter owner) {
    this.owner = owner;
  }
  
  @Override
  public final void onChanged(Object value) {
    NearbyRadarPresenter presenter = this.owner;
    Boolean connected = (Boolean)value;
    if (connected) {
      BASARippleRadar radar = presenter.getRadar();
      if (radar != null) {
        radar.startRippleAnimation();
      }
    } else if (presenter.getRadar() != null) {
      presenter.getNearbyDevices().clear();
      BASADevicesFragment fragment = presenter.getRadar().getFragment();
      fragment.getDevices().clear();
      CircularDeviceAdapter adapter = fragment.getAdapter();
      if (adapter != null) {
        // hide every item whose flag is false
        Iterator<Boolean> iterator = adapter.getHiddenFlags().iterator();
        int index = 0;
        while (iterator.hasNext()) {
          // next is taken before the check, so index still names the item just read. For example,
          // flags [true, false] skip item 0 and hide item 1.
          int next = index + 1;
          if (!iterator.next().booleanValue()) {
            adapter.hideItem(index);
          }
          index = next;
        }
      }
      presenter.getRadar().cleanSeeMore();
    }
  }
}
