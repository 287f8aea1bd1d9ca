package app.background.tasks;

import android.hardware.Camera;

/** Auto-focus callback that does nothing. */
public final class NoOpAutoFocus implements Camera.AutoFocusCallback {

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
    }
}
