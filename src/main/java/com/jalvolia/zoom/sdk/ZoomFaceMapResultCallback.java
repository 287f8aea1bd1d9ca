package com.jalvolia.zoom.sdk;

import app.background.tasks.DocumentSelection;

/**
 * Hooks for reporting the outcome and progress of processing a face map result.
 */
public interface ZoomFaceMapResultCallback {

    void retry();

    void succeed();

    void succeed(DocumentSelection documentSelection);

    void cancel();

    void uploadProgress(float f);
}
