package app.background.tasks;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Fragment;

/**
 * Posted from refreshState. It animates the action button's text, fill and stroke colors over 1 s
 * each, from the current config to the pending one.
 */
public final class ButtonColorAnimationTask extends TimedFragmentTask implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomDialogFragment owner;
    public ButtonColorAnimationTask(ZoomDialogFragment owner, Fragment activity) {
        super(activity);
        this.owner = owner;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Frames that arrive after the fragment detaches are dropped, so a running animation never
        // touches a detached view.
        if (this.owner.actionButton != null && this.owner.isAdded()) {
            this.owner.actionButton.setTextColor((Integer) animation.getAnimatedValue());
        }
    }

    @Override
    public void onFragmentReady() {
        if (this.owner.actionButton != null) {
            // If the SDK is not ready, the start and end colors come from the same config and the
            // animation holds a single color.
            Integer colorFrom = ThemeHelper.resolveColor(this.owner.getActivity(), LicenseStatusChecker.defaultInstance.animationSettings.textColor);
            Integer colorTo = ThemeHelper.resolveColor(this.owner.getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.textColor);

            // The three animators run in parallel with equal durations, so all three colors finish
            // changing together.
            ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
            colorAnimation.setDuration(1000);
            colorAnimation.addUpdateListener(this);
            colorAnimation.start();

            Integer colorFromFill = ThemeHelper.resolveColor(this.owner.getActivity(), LicenseStatusChecker.defaultInstance.animationSettings.buttonFillColor);
            Integer colorToFill = ThemeHelper.resolveColor(this.owner.getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.buttonFillColor);

            ValueAnimator colorAnimationFill = ValueAnimator.ofObject(new ArgbEvaluator(), colorFromFill, colorToFill);
            colorAnimationFill.setDuration(1000);
            colorAnimationFill.addUpdateListener(new ButtonFillUpdater(this));
            colorAnimationFill.start();

            Integer colorStrokeFrom = ThemeHelper.resolveColor(this.owner.getActivity(), LicenseStatusChecker.defaultInstance.animationSettings.strokeColor);
            Integer colorStrokeTo = ThemeHelper.resolveColor(this.owner.getActivity(), (LicenseStatusChecker.isReady() ? LicenseStatusChecker.pendingInstance : LicenseStatusChecker.defaultInstance).animationSettings.strokeColor);

            ValueAnimator colorStrokeAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorStrokeFrom, colorStrokeTo);
            colorStrokeAnimation.setDuration(1000);
            colorStrokeAnimation.addUpdateListener(new ButtonBackgroundUpdater(this));
            colorStrokeAnimation.start();
        }
    }
}
