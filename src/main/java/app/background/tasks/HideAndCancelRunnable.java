package app.background.tasks;

import android.view.View;

public final class HideAndCancelRunnable implements Runnable {
    public final ErrorCallback owner;

    public HideAndCancelRunnable(ErrorCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // The camera and preview are hidden before the outcome. Without a results fragment the
        // session is not finished here.
        this.owner.activity.cameraContainer.setVisibility(View.INVISIBLE);
        this.owner.activity.previewFrame.setVisibility(View.INVISIBLE);
        if (this.owner.activity.resultsFragment != null) {
            this.owner.activity.resultsFragment.showOutcome(true, null, new ErrorResultRunnable(this));
        }
    }
}
