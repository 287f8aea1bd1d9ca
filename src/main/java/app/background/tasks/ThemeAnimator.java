package app.background.tasks;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.drawable.GradientDrawable;

import androidx.core.content.ContextCompat;

import com.jalvolia.zoom.sdk.ZoomSessionActivity;

/**
 * Ends the transition of the scan screen: fades the background to white,
 * recolors the frame border and starts the follow-up work.
 */
public final class ThemeAnimator implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final ScanActivity scanActivity;

    public ThemeAnimator(ScanActivity activity) {
        scanActivity = activity;
    }

    /**
     * Listens to the background animator only. The value is an Integer because that animator runs
     * ArgbEvaluator over Integer colors.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        scanActivity.backgroundView.setBackgroundColor((Integer) value);
        scanActivity.backgroundView.invalidate();
    }

    @Override
    public final void run() {
        // The flags are set before any animation starts, so code that reads them during the fade
        // already sees the transition as finished.
        scanActivity.transitionInProgress = false;
        scanActivity.transitionFinished = true;
        scanActivity.animateTarget(scanActivity.getAnimationTarget(), 0.8F, 0);
        if (LicenseStatusChecker.isReady()) {
            // A resource id of 0 means no icon, and the current image is kept.
            int iconResource = LicenseStatusChecker.pendingInstance.timingSettings.iconResource;
            if (iconResource != 0) {
                scanActivity.iconView.setImageDrawable(ContextCompat.getDrawable(scanActivity, iconResource));
            }
        }

        Integer background = UiUtils.resolveColor(scanActivity, LicenseStatusChecker.defaultInstance.timingSettings.backgroundColor);
        // -1 is the color int 0xFFFFFFFF, opaque white. The fade runs over 1000 ms from the
        // default config's background color.
        Integer endColor = -1;
        ValueAnimator backgroundAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), background, endColor);
        backgroundAnimator.setDuration(1000L);
        backgroundAnimator.addUpdateListener(this);
        backgroundAnimator.start();

        final GradientDrawable headerBackgroundDrawable = (GradientDrawable) scanActivity.firstBorderView.getBackground();
        // The start always comes from the default config. The end comes from the pending config
        // when it is ready, otherwise from the default one, which gives no visible change.
        Integer startBorderColor = UiUtils.resolveColor(scanActivity, LicenseStatusChecker.defaultInstance.textStyle.borderColor);
        UiConfig config;
        if (LicenseStatusChecker.isReady()) {
            config = LicenseStatusChecker.pendingInstance;
        } else {
            config = LicenseStatusChecker.defaultInstance;
        }

        Integer endBorderColor = UiUtils.resolveColor(scanActivity, config.textStyle.borderColor);
        ValueAnimator borderAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), startBorderColor, endBorderColor);
        borderAnimator.setDuration(1000L);
        ValueAnimator.AnimatorUpdateListener l2 = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                // The width is recomputed on every frame from the default config's borderWidth,
                // even when the pending config supplies the end color.
                int strokeWidth = (int) (DisplayHelper.dpToPx(UiUtils.getScaledStrokeWidth()) * LicenseStatusChecker.defaultInstance.textStyle.borderWidth);
                Object value = animation.getAnimatedValue();
                // One drawable is mutated and set on all three border views, so they always show
                // the same stroke.
                headerBackgroundDrawable.setStroke(strokeWidth, (Integer) value);
                scanActivity.firstBorderView.setBackground(headerBackgroundDrawable);
                scanActivity.secondBorderView.setBackground(headerBackgroundDrawable);
                scanActivity.thirdBorderView.setBackground(headerBackgroundDrawable);
                scanActivity.firstBorderView.invalidate();
                scanActivity.secondBorderView.invalidate();
                scanActivity.thirdBorderView.invalidate();
            }
        };
        borderAnimator.addUpdateListener(l2);
        borderAnimator.start();
        if (scanActivity.firstIndicator != null) {
            scanActivity.firstIndicator.activate();
        }

        if (scanActivity.secondIndicator != null) {
            scanActivity.secondIndicator.activate();
        }

        // Follow-up handling runs only when the static idScanProcessor is set.
        if (ZoomSessionActivity.idScanProcessor != null) {
            scanActivity.handleIdScanProcessor();
        }
    }
}
