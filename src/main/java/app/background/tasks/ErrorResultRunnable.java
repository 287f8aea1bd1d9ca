package app.background.tasks;

public final class ErrorResultRunnable implements Runnable {
    public HideAndCancelRunnable parent;

    public ErrorResultRunnable(HideAndCancelRunnable parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // lastError must be set by the time the outcome finishes, since its reason ends the
        // session.
        this.parent.owner.activity.finishSession(this.parent.owner.activity.sessionResult.status, this.parent.owner.activity.lastError.reason);
    }
}
