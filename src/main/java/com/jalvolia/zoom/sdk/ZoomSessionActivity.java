package com.jalvolia.zoom.sdk;

import app.background.tasks.ScanActivity;

final public class ZoomSessionActivity extends ScanActivity {
    /**
     * Static, so these processors are shared by every instance until replaced.
     */
    public static ZoomIDScanProcessor idScanProcessor;
    public static ZoomFaceMapProcessor faceMapProcessor;
}
