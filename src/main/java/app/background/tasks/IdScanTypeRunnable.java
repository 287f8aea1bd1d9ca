/*
 * Wraps ScanActivity.onIDScanTypePressed in a Runnable so it can be passed where an action is
 * expected, for example to ButtonTouchListener.
 */
package app.background.tasks;

public final class IdScanTypeRunnable implements Runnable {

    public ScanActivity activity;

    public IdScanTypeRunnable(final ScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        final ScanActivity activity = this.activity;
        activity.onIDScanTypePressed(activity.findViewById(activity.idScanTypeButton.getId()));
    }

}
