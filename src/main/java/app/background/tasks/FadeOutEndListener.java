/*
 * When the fade-out animation ends, posts a HideViewTask to a Handler on the current thread's
 * Looper, so hiding and the callback run after the animation callback returns.
 */
package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class FadeOutEndListener extends AnimatorListenerAdapter {
    public final FadeOutTask task;

    public FadeOutEndListener(FadeOutTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        Handler handler = new Handler();
        handler.post(new HideViewTask(this, task.owner));
    }
}
