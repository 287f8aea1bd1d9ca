/*
 * Stand-in for the face-scan SDK's face detection result, which the tree does not hold (the SDK's session engine,
 * stood in for by com.jalvolia.zoom.sdk.p_2, reports it). Only the constant its callers (CaptureHost) read.
 */
package app.background.tasks;

public enum FaceDetectionResult {
    FACE_NOT_FOUND
}
