package app.background.tasks;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.app.Fragment;

public final class ReadyTextAnimTask extends TimedFragmentTask implements ValueAnimator.AnimatorUpdateListener {
    public final ZoomRetryFragment retryFragment;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.retryFragment.layoutHolder != null && this.retryFragment.isAdded()) {
            this.retryFragment.layoutHolder.headerText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }

    public ReadyTextAnimTask(ZoomRetryFragment zoomRetryFragment, Fragment fragment) {
        super(fragment);
        this.retryFragment = zoomRetryFragment;
    }

    @Override
    public final void onFragmentReady() {
        if (this.retryFragment.layoutHolder != null) {
            ValueAnimator headerAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{this.retryFragment.layoutHolder.headerText.getCurrentTextColor(), ThemeHelper.getSecondaryColor(this.retryFragment.getActivity())});
            headerAnimator.setDuration(1000);
            headerAnimator.addUpdateListener(this);
            headerAnimator.start();
            ValueAnimator messageAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{this.retryFragment.layoutHolder.messageText.getCurrentTextColor(), ThemeHelper.getPrimaryTextColor(this.retryFragment.getActivity())});
            messageAnimator.setDuration(1000);
            messageAnimator.addUpdateListener(new TextColorListener(this));
            messageAnimator.start();
            ValueAnimator strokeAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{ThemeHelper.resolveColor(this.retryFragment.getActivity(), LicenseStatusChecker.defaultInstance.colorScheme.strokeColor), ThemeHelper.getDividerColor(this.retryFragment.getActivity())});
            strokeAnimator.setDuration(1000);
            strokeAnimator.addUpdateListener(new StrokeColorListener(this));
            strokeAnimator.start();
            ValueAnimator tintAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{ThemeHelper.resolveColor(this.retryFragment.getActivity(), LicenseStatusChecker.defaultInstance.colorScheme.tintColor), ThemeHelper.getHighlightColor(this.retryFragment.getActivity())});
            tintAnimator.setDuration(1000);
            tintAnimator.addUpdateListener(new FilterColorListener(this));
            tintAnimator.start();
        } else if (!(this.retryFragment.instructionFragment == null || this.retryFragment.instructionFragment.headerText == null || this.retryFragment.instructionFragment.messageText == null)) {
            ValueAnimator instructionHeaderAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{this.retryFragment.instructionFragment.headerText.getCurrentTextColor(), ThemeHelper.getIconColor(this.retryFragment.getActivity())});
            instructionHeaderAnimator.setDuration(1000);
            instructionHeaderAnimator.addUpdateListener(new PrimaryTextColorListener(this));
            instructionHeaderAnimator.start();
            ValueAnimator instructionMessageAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), new Object[]{this.retryFragment.instructionFragment.messageText.getCurrentTextColor(), ThemeHelper.getBorderColor(this.retryFragment.getActivity())});
            instructionMessageAnimator.setDuration(1000);
            instructionMessageAnimator.addUpdateListener(new SecondaryTextColorListener(this));
            instructionMessageAnimator.start();
        }
    }
}
