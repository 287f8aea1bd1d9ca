/*
 * Completes the bar quickly before the result appears. It ends any running progress animator,
 * which jumps that animator to its end value, then animates from the current progress to 100000 in
 * 500 ms. The attached ProgressEndListener reads success, owner and onDone to choose what follows.
 */
package app.background.tasks;

import android.animation.ObjectAnimator;
import android.app.Fragment;

import androidx.annotation.NonNull;

public final class ProgressFinishTask extends TimedFragmentTask {
    public final ZoomResultsFragment owner;
    public final Runnable onDone;
    public final boolean success;

    public ProgressFinishTask(ZoomResultsFragment fragment, Fragment ownerFragment, boolean success, @NonNull Runnable onDone) {
        super(ownerFragment);
        owner = fragment;
        this.success = success;
        this.onDone = onDone;
    }

    @Override
    public final void onFragmentReady() {
        if(owner.progressAnimator != null) {
            owner.progressAnimator.end();
            owner.progressAnimator = null;
        }
        owner.progressAnimator = ObjectAnimator.ofInt(owner.progressBar, "progress", owner.progressBar.getProgress(), 100000);
        owner.progressAnimator.setDuration(500);
        owner.progressAnimator.addListener(new ProgressEndListener(this));
        owner.progressAnimator.start();
    }
}
