package app.background.tasks;

/**
 * Enum representing different types of UI transitions.
 */
public enum TransitionType {
    /**
     * Circular fade transition effect.
     */
    CIRCLE_FADE(0),

    /**
     * Ripple out transition effect.
     */
    RIPPLE_OUT(1),

    /**
     * Ripple in transition effect.
     */
    RIPPLE_IN(2),

    /**
     * No transition effect.
     */
    NONE(3);

    /** The numeric code associated with this transition type. */
    private final int code;

    /**
     * Constructs a TransitionType with the specified code.
     *
     * @param code the numeric code representing the transition type
     */
    TransitionType(int code) {
        // Codes run from 0 to 3 in declaration order, so each code equals ordinal().
        this.code = code;
    }
}
