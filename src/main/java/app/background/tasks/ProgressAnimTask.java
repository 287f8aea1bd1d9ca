/*
 * Starts the first upload fill by animating the progress bar from its current value to 3000 over
 * 3000 ms. The animator is stored on the fragment so later steps can end it.
 */
package app.background.tasks;

import android.animation.ObjectAnimator;
import android.app.Fragment;

public final class ProgressAnimTask extends TimedFragmentTask {
    public ZoomResultsFragment owner;

    public ProgressAnimTask(ZoomResultsFragment fragment, Fragment ownerFragment) {
        super(ownerFragment);
        owner = fragment;
    }

    @Override
    public final void onFragmentReady() {
        owner.progressAnimator = ObjectAnimator.ofInt(owner.progressBar, "progress", owner.progressBar.getProgress(), 3000);
        owner.progressAnimator.setDuration(3000);
        owner.progressAnimator.start();
    }
}
