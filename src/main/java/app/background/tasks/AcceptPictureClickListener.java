package app.background.tasks;

public final class AcceptPictureClickListener implements Runnable
{
    public ScanActivity host;

    public AcceptPictureClickListener(ScanActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.onAcceptPicture(host.findViewById(host.acceptPictureButton.getId()));
    }
}
