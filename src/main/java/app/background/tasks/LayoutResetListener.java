package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public final class LayoutResetListener extends AnimatorListenerAdapter {
    public ScanActivity owner;
    public Activity activity;

    public LayoutResetListener(ScanActivity owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        try {
            if (!CaptureHost.isUnsupportedDevice(this.activity)) {
                ViewGroup.MarginLayoutParams layout = new RelativeLayout.LayoutParams(0, 0);
                layout.setMargins(this.owner.previewFrame.getLeft(), this.owner.previewFrame.getTop(), this.owner.previewFrame.getRight(), this.owner.previewFrame.getBottom());
                this.owner.previewFrame.setLayoutParams(layout);
            }
        } catch (Exception e) {
            ErrorLogger.reportThrowable(e);
        }
    }
}
