package app.background.tasks;

import android.os.Handler;
import android.view.View;

public final class FadeInViewsRunnable implements Runnable {
    public final ScanActivity activity;
    public Handler handler;

    public FadeInViewsRunnable(ScanActivity activity, Handler handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Does nothing once the activity is closing.
        if (this.activity.isClosing()) {
            return;
        }
        // With animation the preview fades in over 400 ms after 800 ms. Otherwise it appears at
        // full alpha after the same 800 ms.
        if (this.activity.animatePreview) {
            this.activity.previewFrame.setVisibility(View.VISIBLE);
            this.activity.previewFrame.animate().alpha(1.0f).setDuration(400).setStartDelay(800).start();
        } else {
            this.handler.postDelayed(new Runnable() {
                @Override
                public final void run()
                {
                    FadeInViewsRunnable.this.activity.previewFrame.setVisibility(View.VISIBLE);
                    FadeInViewsRunnable.this.activity.previewFrame.setAlpha(1.0f);
                }
            },800);
        }
        // The other views fade in over 800 ms, so everything is visible by about 1200 ms.
        this.activity.backgroundView.animate().alpha(1.0f).setDuration(800).start();
        this.activity.titleView.animate().alpha(1.0f).setDuration(800).start();
        this.activity.subtitleView.animate().alpha(1.0f).setDuration(800).start();
        this.activity.instructionView.animate().alpha(1.0f).setDuration(800).start();
        this.activity.footerView.animate().alpha(1.0f).setDuration(800).start();
        this.activity.closeButton.animate().alpha(1.0f).setDuration(800).start();
        // logoView may be null and is then skipped.
        if (this.activity.logoView != null) {
            this.activity.logoView.animate().alpha(1.0f).setDuration(800).start();
        }
    }
}
