/*
 * Runs the result task's onDone when FadeInListener posts it, 2000 ms after the result text starts
 * fading in.
 */
package app.background.tasks;

import android.app.Fragment;

public final class RunnableTask extends TimedFragmentTask {
    public FadeInListener owner;

    public RunnableTask(FadeInListener listener, Fragment ownerFragment) {
        super(ownerFragment);
        owner = listener;
    }
    @Override
    public final void onFragmentReady() {
        owner.task.onDone.run();
    }
}
