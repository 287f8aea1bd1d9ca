/*
 * Holds a fixed public table of twelve integer resource identifiers, in ascending order.
 */
package scanner.camera;

public final class ResourceIds {

    public static final int[] resourceIds = {
            2130968639,
            2130968640,
            2130968988,
            2130968989,
            2130969022,
            2130969023,
            2130969024,
            2130969025,
            2130969026,
            2130969028,
            2130969029,
            2130969235
    };
}
