/*
 * Fades the result container from its current alpha to 0 over 800 ms. FadeOutEndListener then
 * hides the container and runs onDone, which ProgressEndListener supplies as a RunCallbackTask.
 */
package app.background.tasks;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.widget.RelativeLayout;

public final class FadeOutTask extends TimedFragmentTask {
    public final Runnable onDone;
    public final ZoomResultsFragment owner;

    public FadeOutTask(ZoomResultsFragment fragment, Fragment ownerFragment, Runnable done) {
        super(ownerFragment);
        owner = fragment;
        onDone = done;
    }

    @Override
    public final void onFragmentReady() {
        RelativeLayout resultContainer = owner.resultContainer;
        // Starting from the current alpha avoids a visible jump if the container is still partly
        // faded.
        float alpha = resultContainer.getAlpha();
        ObjectAnimator fade = ObjectAnimator.ofFloat(resultContainer, "alpha", alpha, 0);
        fade.setDuration(800);
        fade.addListener(new FadeOutEndListener(this));
        fade.start();
    }
}
