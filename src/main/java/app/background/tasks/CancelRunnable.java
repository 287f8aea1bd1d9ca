package app.background.tasks;

/**
 * Ends the session with the status for a cancel via the clickable ready screen subtext.
 */
public final class CancelRunnable implements Runnable {
    public ScanActivity scanActivity;

    public CancelRunnable(ScanActivity activity) {
        scanActivity = activity;
    }

    @Override
    public final void run() {
        ScanActivity scanActivity = this.scanActivity;
        SessionStatus status = SessionStatus.USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT;
        int state = ScanActivity.currentState;
        // Passes null as the second argument. Nothing else happens after the status is handed to
        // the activity.
        scanActivity.finishWithStatus(status, null);
    }
}
