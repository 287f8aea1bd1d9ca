package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.annotation.NonNull;

/**
 * Runs the given action when the animation ends, which includes ending through cancel.
 */
public final class RunnableAnimatorListener extends AnimatorListenerAdapter {
    public Runnable action;

    public RunnableAnimatorListener(@NonNull final Runnable action) {
        super();
        this.action = action;
    }

    @Override
    public void onAnimationEnd(final Animator animation) {
        action.run();
    }
}
