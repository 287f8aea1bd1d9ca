package com.jalvolia.zoom.sdk;

import app.background.tasks.ScanRetryReason;

/**
 * Hooks for reporting the outcome, retry reasons and progress of an ID scan.
 */
public interface ZoomIDScanResultCallback {
    void retry(ScanRetryReason retryReason);

    void retry(ScanRetryReason retryReason, String retryMessage);

    void succeed();

    void cancel();

    void uploadProgress(float f);
}
