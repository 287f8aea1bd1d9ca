package app.background.tasks;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum SessionPhase {
    DETECTING_LIGHT_MODE,
    DETECTING_FACE_EXPRESSION,
    READY_TO_START_ZOOM_SESSION
}
