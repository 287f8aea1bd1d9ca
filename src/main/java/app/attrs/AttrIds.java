/*
 * Holds fixed groups of int attribute identifiers as public static arrays and has no behavior of
 * its own. Callers read the arrays directly, so both the values and their positions within each
 * array are what other code depends on.
 */
package app.attrs;

/**
 * Constantes para referencias a atributos.
 */
public final class AttrIds {

    /**
     * The values in every array are listed in ascending numeric order, so a binary search over any
     * of them is valid.
     */
    public static final int[] ATTRS_PRIMARY = {2130968578, 2130968677, 2130968899, 2130968900, 2130968901,
        2130968902, 2130968907, 2130968908, 2130968909, 2130968911, 2130968912, 2130969059, 2130969062,
        2130969064, 2130969338, 2130969450, 2130969542, 2130969615, 2130969625, 2130969627, 2130969629,
        2130969666, 2130969712, 2130969713, 2130969715, 2130969716, 2130969717};

    public static final int[] ATTRS_SECONDARY = {2130968576, 2130968577, 2130968579, 2130968676, 2130968910,
        2130969060, 2130969061, 2130969545, 2130969653};

    public static final int[] ATTRS_TERTIARY = {2130969324, 2130969325, 2130969326, 2130969327, 2130969328,
        2130969329, 2130969330};

    public static final int[] ATTRS_SMALL = {2130968784, 2130968790, 2130969360};

    public static final int[] ATTRS_MEDIUM = {2130968648, 2130968845, 2130968851, 2130968852, 2130968853,
        2130968855, 2130968856, 2130968857, 2130968882, 2130968883, 2130969538, 2130969539};

    public static final int[] ATTRS_LARGE = {2130969504, 2130969505, 2130969506, 2130969507, 2130969508};

    public static final int[] ATTRS_EXTRA = {2130968806, 2130969081, 2130969337, 2130969449, 2130969541,
        2130969623, 2130969624, 2130969626, 2130969628, 2130969714};

    public static final int[] ATTRS_EXTRA_SMALL = {2130969231, 2130969232, 2130969234, 2130969236, 2130969277,
        2130969408, 2130969423, 2130969458};

    /**
     * Holds exactly one entry, so 0 is its only valid index.
     */
    public static final int[] ATTRS_SINGLE = {2130969614};
}
