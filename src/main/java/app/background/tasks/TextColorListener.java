package app.background.tasks;

import android.animation.ValueAnimator;

public final class TextColorListener implements ValueAnimator.AnimatorUpdateListener {

    public ReadyTextAnimTask task;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.task.retryFragment.layoutHolder != null && this.task.retryFragment.isAdded()) {
            this.task.retryFragment.layoutHolder.messageText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            this.task.retryFragment.layoutHolder.detailText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            this.task.retryFragment.layoutHolder.hintText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
            this.task.retryFragment.layoutHolder.footnoteText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }

    public TextColorListener(ReadyTextAnimTask readyTextAnimTask) {
        this.task = readyTextAnimTask;
    }
}
