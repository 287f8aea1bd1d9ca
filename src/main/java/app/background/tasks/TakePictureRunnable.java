package app.background.tasks;

public final class TakePictureRunnable implements Runnable {
    public TakePictureRunnable(ScanActivity scanActivity) {
        target = scanActivity;
    }

    public ScanActivity target;
 
    @Override
    public final void run() {
        ScanActivity activity = this.target;
        activity.onTakeIDPicture(activity.findViewById(activity.takePictureView.getId()));
    }
}
