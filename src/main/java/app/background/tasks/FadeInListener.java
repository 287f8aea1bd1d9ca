/*
 * Runs when the progress layout finishes fading out: fades the result text in over 500 ms, then
 * runs the result task's onDone 2000 ms later through RunnableTask.
 */
package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Handler;

public final class FadeInListener extends AnimatorListenerAdapter {
    public final ShowResultTask task;

    public FadeInListener(ShowResultTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        task.owner.resultText.animate().alpha(1).setDuration(500).setStartDelay(0).start();

        Handler handler = new Handler();
        handler.postDelayed(new RunnableTask(this, task.owner), 2000);
    }
}
