package app.background.tasks;

/**
 * Why an ID scan ended without a captured document; kept in {@link SessionRecord#stage}.
 */
public enum FailureReason {
    SKIPPED,
    CAMERA_ERROR,
    TIMED_OUT
}
