package app.background.tasks;

public final class TimeoutRunnable implements Runnable {
    public ScanActivity owner;

    public TimeoutRunnable(ScanActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Ends the session as TIMED_OUT, keeping the current status.
        this.owner.finishSession(this.owner.sessionResult.status, FailureReason.TIMED_OUT);
    }
}
