package app.background.tasks;

/**
 * Why an ID scan asks for another capture; handed to
 * {@link com.jalvolia.zoom.sdk.ZoomIDScanResultCallback#retry(ScanRetryReason)}.
 */
public enum ScanRetryReason {
}
