package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

/**
 * Fades fill and ring to alpha 0 together over 400 ms.
 */
public final class PaintFadeOutListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final AnimatedBackgroundView owner;

    public PaintFadeOutListener(AnimatedBackgroundView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (owner.fillPaint == null)
            return;

        // No invalidate here; redraws come from the ring animation, which has the same duration
        // and starts at the same moment.
        owner.fillPaint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
    }

    @Override
    public final void run() {
        ValueAnimator crossFadeAnimation = ValueAnimator.ofInt(owner.fillPaint.getAlpha(), 0);
        crossFadeAnimation.setDuration(400);
        crossFadeAnimation.addUpdateListener(this);

        ValueAnimator crossFadeAnimationRing = ValueAnimator.ofInt(owner.ringPaint.getAlpha(), 0);
        crossFadeAnimationRing.setDuration(400);
        crossFadeAnimationRing.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (owner.ringPaint == null)
                    return;

                owner.ringPaint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
                owner.postInvalidateOnAnimation();
            }
        });

        // Both start back to back so fill and ring fade in step.
        crossFadeAnimation.start();
        crossFadeAnimationRing.start();
    }
}
