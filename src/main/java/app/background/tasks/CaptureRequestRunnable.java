/*
 * Asks the activity's overlay fragment to display using the given token, and hands it a
 * CaptureStartRunnable that starts capture for the stored side. If there is no overlay fragment,
 * nothing happens.
 */
package app.background.tasks;

public final class CaptureRequestRunnable implements Runnable {
    public final ScanActivity.SessionCallback listener;
    public String token;
    public final DocumentSide side;
    public CaptureRequestRunnable(ScanActivity.SessionCallback listener, String token, DocumentSide side) {
        this.listener = listener;
        this.token = token;
        this.side = side;
    }

    @Override
    public final void run() {
        if (listener.activity.overlayFragment != null) {
            listener.activity.overlayFragment.display(false, token, new CaptureStartRunnable(this));
        }
    }

}
