package app.background.tasks;

/**
 * How a face-scan session ended; {@link SessionResult} carries it to the app's
 * {@link com.jalvolia.zoom.sdk.ZoomFaceMapProcessor} and across a parcel by name.
 */
public enum SessionStatus {
    SESSION_COMPLETED_SUCCESSFULLY,
    USER_CANCELLED_VIA_CLICKABLE_READY_SCREEN_SUBTEXT,
    LOCKED_OUT,
    UNKNOWN_INTERNAL_ERROR
}
