package app.background.tasks;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() values.
 */
public enum DocumentSelection {
    SELECTION_SCREEN,
    SELECT_ID_CARD,
    SELECT_PASSPORT,
    SKIP
}
