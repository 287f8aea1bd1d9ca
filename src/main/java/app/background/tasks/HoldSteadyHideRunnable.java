package app.background.tasks;

import android.view.View;

import com.jalvolia.zoom.sdk.bd$COm9;

/**
 * Posted 100 ms after the hold-steady message appears. It hides the overlay and the indicator
 * again.
 */
public final class HoldSteadyHideRunnable implements Runnable {
    public HoldSteadyRunnable holdSteadyTask;

    public HoldSteadyHideRunnable(HoldSteadyRunnable holdSteadyTask) {
        this.holdSteadyTask = holdSteadyTask;
    }

    @Override 
    public final void run() {
        this.holdSteadyTask.activity.holdSteadyOverlay.setVisibility(View.INVISIBLE);
        // A 0 ms delay still queues the task behind anything already posted to the outline view.
        this.holdSteadyTask.activity.outlineView.postDelayed(new bd$COm9(this.holdSteadyTask.activity.outlineView), 0);
        this.holdSteadyTask.activity.holdSteadyIndicator.setVisibility(View.INVISIBLE);
    }
}
