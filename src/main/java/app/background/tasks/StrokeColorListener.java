package app.background.tasks;

import android.animation.ValueAnimator;

public final class StrokeColorListener implements ValueAnimator.AnimatorUpdateListener {

    public ReadyTextAnimTask task;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.task.retryFragment.layoutHolder != null && this.task.retryFragment.isAdded()) {
            int scaledLineSpacing = ThemeHelper.getScaledLineSpacing();
            int intValue = ((Integer) valueAnimator.getAnimatedValue()).intValue();
            this.task.retryFragment.layoutHolder.borderDrawable.setStroke(scaledLineSpacing, intValue);
            this.task.retryFragment.layoutHolder.firstBorderedView.setBackground(this.task.retryFragment.layoutHolder.borderDrawable);
            this.task.retryFragment.layoutHolder.secondBorderedView.setBackground(this.task.retryFragment.layoutHolder.borderDrawable);
        }
    }

    public StrokeColorListener(ReadyTextAnimTask readyTextAnimTask) {
        this.task = readyTextAnimTask;
    }
}
