/*
 * Stand-in for the face-scan SDK's session screen (ScanActivity, the base of com.jalvolia.zoom.sdk.ZoomSessionActivity),
 * which the tree does not hold and no registry serves. A session needs the SDK's engine (p_2) and its native library,
 * which cannot be had here, so no session runs: the screen ends as soon as it starts, handing its caller the result of
 * a session that did not complete (extra "zoomsdk.signup.sessionResult", status UNKNOWN_INTERNAL_ERROR, no audit
 * trail), as it does on a camera error. The frame fields are the ones the legacy camera preview fills.
 */
package app.background.tasks;

import android.content.Intent;
import android.os.Bundle;

import com.jalvolia.zoom.sdk.p_2;

import java.util.ArrayList;
import java.util.List;

public class ScanActivity extends CameraHost implements CameraCallback {
    /** Whether the legacy preview keeps frames for this screen. */
    public boolean collectingFrames = false;
    public int frameCounter = 0;
    /** The last frames kept by the legacy preview. */
    public final List<p_2.d> recentFrames = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        endSession();
    }

    @Override
    public void onError(String message) {
        endSession();
    }

    @Override
    public void onCameraError(String message) {
        endSession();
    }

    private void endSession() {
        if (isFinishing()) {
            return;
        }
        Intent data = new Intent();
        data.putExtra("zoomsdk.signup.sessionResult", new SessionResult(SessionStatus.UNKNOWN_INTERNAL_ERROR, null));
        setResult(RESULT_OK, data);
        finish();
    }
}
