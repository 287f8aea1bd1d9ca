package app.background.tasks;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum ExpressionState {
    PROCESSING,
    NO_FACE_DETECTED,
    NEUTRAL,
    SMILING
}
