package com.jalvolia.zoom.sdk;

import android.animation.ValueAnimator;

import app.background.tasks.ThemeHelper;

/**
 * Fades the card stroke back to the surface color's alpha over 100 ms; run needs strokePaint to
 * exist already.
 */
public final class StrokeColorFadeListener implements ValueAnimator.AnimatorUpdateListener, Runnable {
    public CardOutlineView owner;

    public StrokeColorFadeListener(CardOutlineView owner) {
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
        ValueAnimator colorAnimation = ValueAnimator.ofInt(owner.strokePaint.getAlpha(), ThemeHelper.getColorAlpha(owner.context, ThemeHelper.getSurfaceColor(owner.context)));
        colorAnimation.setDuration(100);
        colorAnimation.addUpdateListener(this);
        colorAnimation.start();
    }
}
