/*
 * A single shared listener that startDiscovering attaches to the discovery task; on success it
 * logs one line and ignores the Void result.
 */
package app.basa.nearby;

import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class DiscoverySuccessListener implements OnSuccessListener {
  public static final DiscoverySuccessListener INSTANCE;

  static {
    INSTANCE = new DiscoverySuccessListener();
  }

  @Override
  public final void onSuccess(Object object) {
    Void it = (Void) object;
    BASATools.INSTANCE.log("NearbyConnection", "Advertising", "Start Discovering Success");
  }
}
