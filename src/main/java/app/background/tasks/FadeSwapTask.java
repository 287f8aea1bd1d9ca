/*
 * Ends a failed identity check. It runs the finish task's onDone first, then fades the result
 * container out while fading the background view in, 600 ms each with deceleration.
 */
package app.background.tasks;

import android.app.Fragment;
import android.view.animation.DecelerateInterpolator;

public final class FadeSwapTask extends TimedFragmentTask {
    public ProgressEndListener listener;

    public FadeSwapTask(ProgressEndListener listener, Fragment ownerFragment) {
        super(ownerFragment);
        this.listener = listener;
    }

    @Override
    public final void onFragmentReady() {
        this.listener.task.onDone.run();
        this.listener.task.owner.resultContainer.animate().alpha(0).setDuration(600).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
        this.listener.task.owner.backgroundView.animate().alpha(1).setDuration(600).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
    }
}
