/*
 * Stand-in for the face-scan SDK's camera host (CameraHost), which the tree does not hold and no registry serves: the
 * session screen as the camera2 controller (app.background.tasks.CameraController) sees it, an activity told of a
 * camera error. Its only subclass is the session screen stand-in, ScanActivity.
 */
package app.background.tasks;

import android.app.Activity;

public abstract class CameraHost extends Activity {
    /** Told when the camera fails. */
    public abstract void onError(String message);
}
