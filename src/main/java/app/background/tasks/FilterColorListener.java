package app.background.tasks;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

public final class FilterColorListener implements ValueAnimator.AnimatorUpdateListener {

    public ReadyTextAnimTask task;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        if (this.task.retryFragment.layoutHolder != null && this.task.retryFragment.isAdded()) {
            this.task.retryFragment.layoutHolder.iconView.setColorFilter(((Integer) valueAnimator.getAnimatedValue()).intValue(), PorterDuff.Mode.SRC_IN);
        }
    }

    public FilterColorListener(ReadyTextAnimTask readyTextAnimTask) {
        this.task = readyTextAnimTask;
    }
}
