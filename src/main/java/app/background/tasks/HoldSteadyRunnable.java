package app.background.tasks;

import android.os.Handler;
import android.view.View;

import com.dradatro.bienestarazteca.R;

public final class HoldSteadyRunnable implements Runnable {
    public final ScanActivity activity;

    public HoldSteadyRunnable(ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // All three capture buttons are disabled before the overlay appears. This task never
        // re-enables them.
        this.activity.confirmButton.setEnabled(false);
        this.activity.retakeButton.setEnabled(false);
        this.activity.captureButton.setEnabled(false);
        this.activity.messageView.setText(R.string.zoom_idscan_capture_hold_steady_message);
        this.activity.holdSteadyOverlay.setVisibility(View.VISIBLE);
        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the UI thread.
        new Handler().postDelayed(new HoldSteadyHideRunnable(this), 100);
    }
}
