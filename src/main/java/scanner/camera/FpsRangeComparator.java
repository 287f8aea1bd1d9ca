/*
 * Orders FPS ranges by the highest maximum first, then the highest minimum, so [30,30] comes
 * before [15,30].
 */
package scanner.camera;

import java.util.Comparator;

public final class FpsRangeComparator implements Comparator<int[]> {

    public FpsRangeComparator(Marker marker) {
    }

    @Override
    public int compare(int[] a, int[] b) {
        int result = Integer.compare(b[1], a[1]);
        return (result == 0) ? Integer.compare(b[0], a[0]) : result;
    }
}
