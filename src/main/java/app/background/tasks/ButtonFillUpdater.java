package app.background.tasks;

import android.animation.ValueAnimator;

/**
 * Animates the fill tint of the action button's normal background, one frame at a time.
 */
public final class ButtonFillUpdater implements ValueAnimator.AnimatorUpdateListener {
    public ButtonColorAnimationTask task;
    public ButtonFillUpdater(ButtonColorAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (this.task.owner.actionButton != null && this.task.owner.isAdded()) {
            // Only normalBackground is tinted. refreshState sets the highlight fill directly.
            ThemeHelper.applyButtonTint(this.task.owner.getActivity(), this.task.owner.actionButton, this.task.owner.normalBackground, (Integer) animation.getAnimatedValue());
        }
    }
}
