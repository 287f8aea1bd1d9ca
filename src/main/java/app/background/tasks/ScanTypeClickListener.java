package app.background.tasks;

public final class ScanTypeClickListener implements Runnable
{
    public ScanActivity host;

    public ScanTypeClickListener(ScanActivity host) {
        this.host = host;
    }

    @Override
    public final void run() {
        host.onIDScanTypePressed(host.findViewById(host.idScanTypeButton.getId()));
    }
}
