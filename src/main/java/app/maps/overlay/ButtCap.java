/*
 * A Cap of type 0 with no bitmap or width; type 0 passes validation even though both are null.
 */
package app.maps.overlay;

import androidx.annotation.RecentlyNonNull;

public final class ButtCap
extends Cap {
    public ButtCap() {
        super(0, null, null);
    }

    @Override
    @RecentlyNonNull
    public String toString() {
        return "[ButtCap]";
    }
}
