package app.progress.indicator;

/**
 * Enumeration to hold all the types of animations supported.
 */
@SuppressWarnings("unused")
public enum IndicatorType {

    /**
     * Inserting or reordering constants changes their ordinal() and values() positions.
     */
    ROTATING_PLANE, DOUBLE_BOUNCE, WAVE,
    WANDERING_CUBES, PULSE, CHASING_DOTS,
    THREE_BOUNCE, CIRCLE, CUBE_GRID,
    FADING_CIRCLE, FOLDING_CUBE, ROTATING_CIRCLE,
    MULTIPLE_PULSE, PULSE_RING, MULTIPLE_PULSE_RING
}
