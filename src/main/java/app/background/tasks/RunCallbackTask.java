/*
 * Runs the finish task's onDone after the fade-out path completes; FadeOutTask receives this task
 * as its done callback.
 */
package app.background.tasks;

import android.app.Fragment;

public final class RunCallbackTask extends TimedFragmentTask {
    public ProgressEndListener listener;

    public RunCallbackTask(ProgressEndListener listener, Fragment ownerFragment) {
        super(ownerFragment);
        this.listener = listener;
    }

    @Override
    public final void onFragmentReady() {
        this.listener.task.onDone.run();
    }
}
