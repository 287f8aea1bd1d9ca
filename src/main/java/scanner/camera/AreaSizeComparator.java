/*
 * Orders camera sizes by pixel area, largest first, and ignores the Marker argument. For example,
 * 1920x1080 (2073600) sorts before 1280x720 (921600).
 */
package scanner.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class AreaSizeComparator implements Comparator {

    public AreaSizeComparator(Marker marker) {
    }

    @Override
    public int compare(@NonNull Object a, @NonNull Object b) {
        Camera.Size first = (Camera.Size) a;
        Camera.Size second = (Camera.Size) b;
        int firstArea = first.width * first.height;
        int secondArea = second.width * second.height;
        return Integer.compare(secondArea, firstArea);
    }
}
