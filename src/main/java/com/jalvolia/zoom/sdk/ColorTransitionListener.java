package com.jalvolia.zoom.sdk;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

import app.background.tasks.ThemeHelper;

/**
 * Runs three 1000 ms animations in parallel: fill to the error color, ring to the border color,
 * and a tint on the background that fades in.
 */
public final class ColorTransitionListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public final AnimatedBackgroundView owner;

    public ColorTransitionListener(AnimatedBackgroundView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (owner.fillPaint == null)
            return;

        owner.fillPaint.setColor(((Integer) animation.getAnimatedValue()).intValue());
        owner.postInvalidateOnAnimation();
    }

    @Override
    public final void run() {
        // run reads fillPaint and ringPaint directly, so both must exist before it is posted.
        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), owner.fillPaint.getColor(), ThemeHelper.getErrorColor(owner.context));
        colorAnimation.setDuration(1000);
        colorAnimation.addUpdateListener(this);
        colorAnimation.start();

        ValueAnimator colorAnimation2 = ValueAnimator.ofObject(new ArgbEvaluator(), owner.ringPaint.getColor(), ThemeHelper.getBorderColor(owner.context));
        colorAnimation2.setDuration(1000);
        colorAnimation2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (owner.ringPaint == null)
                    return;

                owner.ringPaint.setColor(((Integer) animation.getAnimatedValue()).intValue());
                owner.postInvalidateOnAnimation();
            }
        });
        colorAnimation2.start();

        ValueAnimator tintFadeAnimation = ObjectAnimator.ofFloat(0f, 1f);
        tintFadeAnimation.setDuration(1000);
        tintFadeAnimation.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public final void onAnimationUpdate(ValueAnimator animation) {
                if (owner.backgroundDrawable == null)
                    return;

                float animVal = (float) animation.getAnimatedValue();
                owner.backgroundDrawable.setColorFilter(ThemeHelper.withScaledAlpha(-1, (float) animation.getAnimatedValue()), PorterDuff.Mode.SRC_ATOP);
                // At value 0 the tint is removed entirely, not left as a zero-strength filter.
                if (animVal == 0) {
                    owner.backgroundDrawable.setColorFilter(null);
                }
                owner.postInvalidateOnAnimation();
            }
        });
        tintFadeAnimation.start();
    }
}
