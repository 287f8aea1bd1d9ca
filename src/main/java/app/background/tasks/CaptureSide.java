package app.background.tasks;

/**
 * Side of the document an ID scan capture holds.
 */
public enum CaptureSide {
    FRONT,
    BACK
}
