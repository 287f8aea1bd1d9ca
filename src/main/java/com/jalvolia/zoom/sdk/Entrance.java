package com.jalvolia.zoom.sdk;

import android.view.View;

public final class Entrance implements Runnable {
    public FeedbackView view;

    public Entrance(FeedbackView feedbackView) {
        this.view = feedbackView;
    }

    @Override
    public final void run() {
        // Starts half the anchor's height above its final Y and slides down while fading in over
        // 750 ms; anchorView must be set.
        float startY = this.view.getY();
        this.view.setVisibility(View.VISIBLE);
        this.view.setAlpha(0.0f);
        FeedbackView feedbackView = this.view;
        feedbackView.setY(startY - feedbackView.anchorView.getHeight() / 2);
        this.view.animate().setDuration(750).alpha(1.0f).y(startY).start();
    }
}
