/*
 * Runnable that makes a ScanActivity retake its picture, passing the view it finds by the id of
 * its retakeView field.
 */
package app.background.tasks;

public final class RetakePictureTask implements Runnable {
    public ScanActivity activity;

    public RetakePictureTask(ScanActivity scanActivity) {
        this.activity = scanActivity;
    }

    @Override
    public final void run() {
        ScanActivity scanActivity = this.activity;
        scanActivity.onRetakePicture(scanActivity.findViewById(scanActivity.retakeView.getId()));
    }
}
