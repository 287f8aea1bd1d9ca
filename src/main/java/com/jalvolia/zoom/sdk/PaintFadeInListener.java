package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

import app.background.tasks.LicenseStatusChecker;
import app.background.tasks.ThemeHelper;

/**
 * Moves fill and ring from alpha 255 to their configured alphas over 1000 ms; the start is 255
 * whatever the current alpha.
 */
public final class PaintFadeInListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final AnimatedBackgroundView owner;

    public PaintFadeInListener(AnimatedBackgroundView owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (owner.fillPaint == null)
            return;

        owner.fillPaint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
        owner.postInvalidateOnAnimation();
    }

    @Override
    public final void run() {
        // The end alpha comes from the configured fill color, not from the current paint.
        ValueAnimator colorAnimation = ValueAnimator.ofInt(255, ThemeHelper.getColorAlpha(owner.context, LicenseStatusChecker.defaultInstance.background.fillColor));
        colorAnimation.setDuration(1000);
        colorAnimation.addUpdateListener(this);

        ValueAnimator colorAnimationRing = ValueAnimator.ofInt(255, ThemeHelper.getColorAlpha(owner.context, LicenseStatusChecker.defaultInstance.ring.color));
        colorAnimationRing.setDuration(1000);
        colorAnimationRing.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (owner.ringPaint == null)
                    return;

                owner.ringPaint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
                owner.postInvalidateOnAnimation();
            }
        });

        colorAnimation.start();
        colorAnimationRing.start();
    }
}
