/*
 * A single shared listener that logs why starting advertising failed, for attaching to a Play
 * services task.
 */
package app.basa.nearby;

import com.dradatro.basaair.basautils.BASATools;
import com.google.android.gms.tasks.OnFailureListener;

public final class AdvertisingFailureListener implements OnFailureListener {
  public static final AdvertisingFailureListener INSTANCE;

  static {
    INSTANCE = new AdvertisingFailureListener();
  }

  @Override
  public final void onFailure(Exception it) {
    String message = it.getMessage();
    // getMessage can return null, so an empty string is logged instead.
    if (message == null) {
      message = "";
    }
    BASATools.INSTANCE.log("NearbyConnection", "Advertising User Failure", message);
  }
}
