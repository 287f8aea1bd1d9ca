package app.background.tasks;

import android.view.MotionEvent;
import android.view.View;

public final class CameraTouchListener implements View.OnTouchListener {
    public ScanActivity owner;

    public CameraTouchListener(ScanActivity owner) {
        this.owner = owner;
    }

    /**
     * Only ACTION_DOWN counts. With a 120 px header and a top margin of 20, a touch must be below
     * y = 190.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Only touches below the header area are forwarded to the capture view
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && ((motionEvent.getY() > ((float) (this.owner.headerView.getHeight() + LicenseStatusChecker.defaultInstance.margins.top + 50))))) {
            try {
                this.owner.captureHost.handleTouch(motionEvent, this.owner.cameraContainer);
            } catch (Exception e) {
            }
        }
        // Every touch is consumed, including those not forwarded.
        return true;
    }
}
