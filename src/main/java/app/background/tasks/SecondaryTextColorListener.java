package app.background.tasks;

import android.animation.ValueAnimator;

public final class SecondaryTextColorListener implements ValueAnimator.AnimatorUpdateListener {

    public ReadyTextAnimTask task;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.task.retryFragment.instructionFragment != null && this.task.retryFragment.isAdded()) {
            this.task.retryFragment.instructionFragment.messageText.setTextColor(((Integer) valueAnimator.getAnimatedValue()).intValue());
        }
    }

    public SecondaryTextColorListener(ReadyTextAnimTask readyTextAnimTask) {
        this.task = readyTextAnimTask;
    }
}
