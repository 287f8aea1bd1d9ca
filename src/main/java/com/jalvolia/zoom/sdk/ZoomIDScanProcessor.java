package com.jalvolia.zoom.sdk;

import app.background.tasks.SessionRecord;

/**
 * Receives an ID scan session record and reports the outcome through the callback while the
 * session waits.
 */
public interface ZoomIDScanProcessor {
    void processZoomIDScanResultWhileZoomWaits(SessionRecord sessionRecord, ZoomIDScanResultCallback idScanResultCallback);
}
