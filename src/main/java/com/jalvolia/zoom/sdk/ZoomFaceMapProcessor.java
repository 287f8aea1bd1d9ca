package com.jalvolia.zoom.sdk;

import app.background.tasks.SessionResult;

/**
 * Receives a face map session result and reports the outcome through the callback while the
 * session waits.
 */
public interface ZoomFaceMapProcessor {
    void processZoomSessionResultWhileZoomWaits(SessionResult sessionResult, ZoomFaceMapResultCallback faceMapResultCallback);
}
