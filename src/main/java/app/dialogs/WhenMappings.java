/*
 * Lookup table of 17 slots for Status switches: slot 4 gives case 1, slot 11 gives case 2, and
 * every other slot gives 0.
 */
package app.dialogs;

import app.model.Status;

public final class WhenMappings {
    public static final int[] $SwitchMap$app$model$Status;

    static {
        Status.values();
        $SwitchMap$app$model$Status = new int[17];
        $SwitchMap$app$model$Status[4] = 1;
        $SwitchMap$app$model$Status[11] = 2;
    }
}
