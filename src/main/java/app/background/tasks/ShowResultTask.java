/*
 * Plays the result animation and cross-fades from the progress layout to the result layout. With a
 * configured image, the background image fades in from transparent; without one, an animated
 * vector background plays instead. The foreground vector is picked by success. When the progress
 * layout's fade ends, FadeInListener brings in the text and runs onDone, about 2800 ms after this
 * task starts.
 */
package app.background.tasks;

import android.animation.ObjectAnimator;
import android.app.Fragment;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;

import com.dradatro.bienestarazteca.R;

public final class ShowResultTask extends TimedFragmentTask {
    public final ZoomResultsFragment owner;
    public boolean hasImage;
    public int imageRes;
    public boolean success;
    public final Runnable onDone;

    public ShowResultTask(ZoomResultsFragment fragment, Fragment ownerFragment, boolean hasImage, int imageRes, boolean success, @NonNull Runnable onDone) {
        super(ownerFragment);
        owner = fragment;
        this.hasImage = hasImage;
        this.imageRes = imageRes;
        this.success = success;
        this.onDone = onDone;
    }
    @Override
    public final void onFragmentReady() {
        owner.resultLayout.setVisibility(View.VISIBLE);
        if (hasImage) {
            owner.animationBackground.setImageResource(imageRes);

            // Snaps the image to alpha 0 at once, so the following 1000 ms fade starts from fully
            // transparent.
            owner.animationBackground.animate().alpha(0).scaleX(1.0f).scaleY(1.0f).setDuration(0).setStartDelay(0).start();

            owner.animationBackground.animate().alpha(1).scaleX(1.0f).scaleY(1.0f).setDuration(1000).setStartDelay(0).setInterpolator(new DecelerateInterpolator());
        } else {
            AnimatedVectorDrawableCompat vectorDrawable = AnimatedVectorDrawableCompat.create(owner.getActivity(), R.drawable.zoom_animated_result_background);
            // mutate() gives this view its own drawable state, so starting the animation does not
            // change other users of the same resource.
            vectorDrawable = (AnimatedVectorDrawableCompat) vectorDrawable.mutate();
            owner.animationBackground.setImageDrawable(vectorDrawable);
            ((AnimatedVectorDrawableCompat) owner.animationBackground.getDrawable()).start();
        }

        AnimatedVectorDrawableCompat vectorDrawable = AnimatedVectorDrawableCompat.create(owner.getActivity(), success ? R.drawable.zoom_animated_success_foreground : R.drawable.zoom_animated_unsuccess_foreground);
        vectorDrawable = (AnimatedVectorDrawableCompat)vectorDrawable.mutate();
        owner.animationForeground.setImageDrawable(vectorDrawable);
        ((AnimatedVectorDrawableCompat)owner.animationForeground.getDrawable()).start();

        ObjectAnimator aOut;
        float alpha = owner.progressLayout.getAlpha();
        // Both fades start from the layouts' current alpha and run 800 ms. Only aOut carries the
        // listener, so the text and onDone follow the fade-out.
        aOut = ObjectAnimator.ofFloat(owner.progressLayout, "alpha", alpha, 0);

        ObjectAnimator aIn;
        alpha = owner.resultLayout.getAlpha();
        aIn = ObjectAnimator.ofFloat(owner.resultLayout, "alpha", alpha, 1);
        aIn.setDuration(800);
        aOut.setDuration(800);
        aOut.addListener(new FadeInListener(this));
        aIn.start();
        aOut.start();
    }
}
