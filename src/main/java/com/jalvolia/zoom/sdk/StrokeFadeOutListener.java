package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

/**
 * Fades the card stroke from its current alpha to 0 over 100 ms; run needs strokePaint to exist
 * already.
 */
public final class StrokeFadeOutListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public CardOutlineView owner;

    public StrokeFadeOutListener(CardOutlineView owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        if (owner.strokePaint == null)
            return;

        owner.strokePaint.setAlpha(((Integer) animation.getAnimatedValue()).intValue());
        owner.postInvalidateOnAnimation();
    }

    @Override
    public final void run() {
        ValueAnimator colorAnimation = ValueAnimator.ofInt(owner.strokePaint.getAlpha(), 0);
        colorAnimation.setDuration(100);
        colorAnimation.addUpdateListener(this);
        colorAnimation.start();
    }

}
