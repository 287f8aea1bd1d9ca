/*
 * A single shared listener that logs a successful advertising start together with the manager's
 * current user.
 */
package app.basa.nearby;

import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.tasks.OnSuccessListener;

public final class AdvertisingSuccessListener implements OnSuccessListener {
  public static final AdvertisingSuccessListener INSTANCE;

  static {
    INSTANCE = new AdvertisingSuccessListener();
  }

  @Override
  public final void onSuccess(Object object) {
    Void it = (Void) object;
    BASATools.INSTANCE.log("NearbyConnection", "Advertising", "Start Advertising Success");
    // The user is read from the manager's static field when the callback runs, not when the
    // listener was attached.
    BASATools.INSTANCE.log("NearbyConnection", "Advertising User", NearbyConnectionManager.currentUser);
  }
}
