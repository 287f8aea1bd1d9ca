package app.background.tasks;

public final class SessionCancelRunnable implements Runnable {
    public final ZoomCancelCallback owner;

    public SessionCancelRunnable(ZoomCancelCallback owner) {
        this.owner = owner;
    }

    @Override 
    public final void run() {
        // Without a results fragment nothing happens, and neither a retry nor an end screen
        // appears.
        if (this.owner.activity.resultsFragment != null) {
            this.owner.activity.resultsFragment.showOutcome(false, null, new RetryFragmentRunnable(this));
        }
    }
}
