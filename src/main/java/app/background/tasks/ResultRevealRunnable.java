package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.Button;

/**
 * Runs after an ID scan starts. It shows the scan frame and fades in the border, and it attaches
 * button touch handlers only once that fade ends.
 */
public final class ResultRevealRunnable implements Runnable {
    public final ScanActivity activity;
    public boolean keepCamera;

    public ResultRevealRunnable(ScanActivity activity, boolean keepCamera) {
        this.activity = activity;
        this.keepCamera = keepCamera;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final void run() {
        this.activity.setLoading(false);
        this.activity.idScanLayout.setVisibility(View.VISIBLE);
        this.activity.idScanOverlay.setVisibility(View.VISIBLE);
        this.activity.idScanFrame.setVisibility(View.VISIBLE);
        // keepCamera is true only for SELECTION_SCREEN. In that case the type selection stays
        // visible and the scan and transition overlays are not faded.
        if (!this.keepCamera) {
            // 8 is View.GONE, so the type selection stops taking layout space.
            this.activity.typeSelectionLayout.setVisibility(8);
            this.activity.idScanOverlay.animate().alpha(0.0f).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());
            this.activity.transitionOverlay.setAlpha(1.0f);
            // The transition overlay restarts fully opaque and begins fading 300 ms after the scan
            // overlay (900 vs 600 ms delay). The two fades end at 900 and 1200 ms.
            this.activity.transitionOverlay.animate().alpha(0.0f).setDuration(300).setStartDelay(900).setInterpolator(new DecelerateInterpolator());
            this.activity.applyDocumentType(this.activity.documentType);
        }
        this.activity.idScanFrame.animate().alpha(1.0f).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator());
        // A clear background keeps the border fully opaque; otherwise the alpha comes from the border color
        float alpha = (LicenseStatusChecker.defaultInstance.clearBackground ? 255 : ThemeHelper.getColorAlpha(this.activity, LicenseStatusChecker.whiteBorder ? -1 : LicenseStatusChecker.defaultInstance.frame.borderColor)) / 255.0f;
        // Handlers are set only when this fade ends, about 900 ms after run, so the buttons get
        // them only once the border is shown.
        this.activity.borderView.animate().alpha(alpha).setDuration(300).setStartDelay(600).setInterpolator(new DecelerateInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override 
            public final void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                ScanActivity owner = ResultRevealRunnable.this.activity;
                Button captureButton = owner.captureButton;
                captureButton.setOnTouchListener(new ButtonTouchListener(owner, captureButton, new CaptureAction(owner)));
                Button retakeButton = owner.retakeButton;
                retakeButton.setOnTouchListener(new ButtonTouchListener(owner, retakeButton, new RetakeAction(owner)));
                Button confirmButton = owner.confirmButton;
                confirmButton.setOnTouchListener(new ButtonTouchListener(owner, confirmButton, new ConfirmAction(owner)));
                Button idCardButton = owner.idCardButton;
                idCardButton.setOnTouchListener(new ButtonTouchListener(owner, idCardButton, new IdCardAction(owner)));
                Button passportButton = owner.passportButton;
                passportButton.setOnTouchListener(new ButtonTouchListener(owner, passportButton, new PassportAction(owner)));
            }
        });
    }
}
