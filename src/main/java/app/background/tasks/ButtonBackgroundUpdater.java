package app.background.tasks;

import android.animation.ValueAnimator;

// Anima el color del borde del botón de acción.
public final class ButtonBackgroundUpdater implements ValueAnimator.AnimatorUpdateListener {

    public ButtonColorAnimationTask task;

    public ButtonBackgroundUpdater(ButtonColorAnimationTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Re-applies the stroke and radius to normalBackground every frame, using the same padding
        // and radius rules as applyStyle.
        if (this.task.owner.actionButton != null && this.task.owner.isAdded()) {
            ThemeHelper.applyButtonStrokeAndRadius(
                    this.task.owner.getActivity(),
                    this.task.owner.actionButton,
                    this.task.owner.normalBackground,
                    (Integer) animation.getAnimatedValue(),
                    Math.round(DisplayHelper.dpToPx(ThemeHelper.getScaledPadding()) * LicenseStatusChecker.defaultInstance.textStyle.scale),
                    DisplayHelper.dpToPx(ThemeHelper.getScaledCornerRadius()) * LicenseStatusChecker.defaultInstance.textStyle.scale);
            // Setting the background again each frame makes the updated stroke visible on screen.
            this.task.owner.actionButton.setBackground(this.task.owner.normalBackground);
            this.task.owner.actionButton.postInvalidate();
        }
    }
}
