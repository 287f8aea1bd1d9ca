package ui.otp;

// Attribute resource ids of the OTP input's styleable.
public final class StyleableIds {
    /**
     * Keep these ids in ascending order; obtainStyledAttributes expects them sorted.
     */
    public static final int[] styleableIds = new int[]{
            2130969324,
            2130969325,
            2130969326,
            2130969327,
            2130969328,
            2130969329,
            2130969330
    };
}
