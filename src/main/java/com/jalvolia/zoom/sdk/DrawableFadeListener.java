package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

/**
 * Fades the background drawable from 255 to alpha over durationMs; it always starts at 255,
 * whatever the current alpha.
 */
public final class DrawableFadeListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public AnimatedBackgroundView owner;
    public int alpha;

    public DrawableFadeListener(AnimatedBackgroundView owner, int alpha, int duration) {
        this.owner = owner;
        this.alpha = alpha;
        durationMs = duration;
    }
    public int durationMs;
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (owner.backgroundDrawable == null)
            return;

        owner.backgroundDrawable.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
        owner.postInvalidateOnAnimation();
    }

    @Override
    public final void run() {
        ValueAnimator transparency = ValueAnimator.ofInt(255, alpha);
        transparency.setDuration(durationMs);
        transparency.addUpdateListener(this);
        transparency.start();
    }

}
