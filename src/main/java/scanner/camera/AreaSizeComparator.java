package scanner.camera;

import android.hardware.Camera;

import androidx.annotation.NonNull;

import java.util.Comparator;

public final class AreaSizeComparator implements Comparator {

    public AreaSizeComparator(Marker marker) {
    }

    @Override
    public int compare(@NonNull Object a, @NonNull Object b) {
        // Sorts sizes by area, largest first. The casts mean non-Size elements throw
        // ClassCastException.
        Camera.Size s = (Camera.Size) a;
        Camera.Size s2 = (Camera.Size) b;
        int sa = s.width * s.height;
        int sb = s2.width * s2.height;
        return Integer.compare(sb, sa);
    }
}
