/*
 * Fades the fragment's result container to full opacity over 800 ms with deceleration; the
 * ViewPropertyAnimator starts on its own, with no explicit start() call.
 */
package app.background.tasks;

import android.app.Fragment;
import android.view.animation.DecelerateInterpolator;

public final class FadeInTask extends TimedFragmentTask {
    public ZoomResultsFragment owner;

    public FadeInTask(ZoomResultsFragment fragment, Fragment ownerFragment) {
        super(ownerFragment);
        owner = fragment;
    }

    @Override
    public final void onFragmentReady() {
        owner.resultContainer.animate().alpha(1).setDuration(800).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
    }
}
