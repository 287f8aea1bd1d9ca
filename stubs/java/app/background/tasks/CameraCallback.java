/*
 * Stand-in for the face-scan SDK's camera callback (CameraCallback), which the tree does not hold and no registry
 * serves: the session screen as the legacy camera preview (app.background.tasks.CameraPreview) sees it. Only the
 * member its caller uses.
 */
package app.background.tasks;

public interface CameraCallback {
    /** Told when the camera fails. */
    void onCameraError(String message);
}
