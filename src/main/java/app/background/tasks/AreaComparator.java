package app.background.tasks;

import android.util.Size;

import java.util.Comparator;

public final class AreaComparator implements Comparator {

    @Override
    public final int compare(Object first, Object second) {
        Size firstSize = (Size) first;
        Size secondSize = (Size) second;
        return Integer.compare(firstSize.getHeight() * firstSize.getWidth(), secondSize.getHeight() * secondSize.getWidth());
    }
}
