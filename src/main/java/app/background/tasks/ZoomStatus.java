/*
 * Two ZOOM_ values plus four PROCESSING_COMPLETE_ outcomes: timed out, success, failure and still
 * computing.
 */
package app.background.tasks;

public enum ZoomStatus {

    ZOOM_CLOSE,

    ZOOM_FAR,

    PROCESSING_COMPLETE_TIMED_OUT,
    PROCESSING_COMPLETE_SUCCESS,
    PROCESSING_COMPLETE_FAILURE,
    PROCESSING_COMPLETE_STILL_COMPUTING;

    ZoomStatus() {
    }
}
