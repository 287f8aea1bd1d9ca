/*
 * Chooses the closing sequence once the final progress fill ends. On success it shows the result
 * with this listener as onDone, and run() forwards to the finish task's callback. A failed
 * identity check shows the failure result and then swaps to the background through FadeSwapTask.
 * Any other failure fades the container out and ends through RunCallbackTask.
 */
package app.background.tasks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;

public final class ProgressEndListener extends AnimatorListenerAdapter implements Runnable {
    public final ProgressFinishTask task;

    public ProgressEndListener(ProgressFinishTask task) {
        this.task = task;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        if (this.task.success) {
            this.task.owner.showResult(true, this);
        } else if (this.task.owner.getArguments().getBoolean("isIdentityCheck")) {
            this.task.owner.showResult(false, new FadeSwapTask(this, this.task.owner));
        } else {
            RunCallbackTask callbackTask = new RunCallbackTask(this, this.task.owner);
            Activity activity = this.task.owner.getActivity();
            if (activity != null) {
                activity.runOnUiThread(new FadeOutTask(this.task.owner, this.task.owner, callbackTask));
            }
        }
    }

    @Override
    public final void run() {
        task.onDone.run();
    }
}
