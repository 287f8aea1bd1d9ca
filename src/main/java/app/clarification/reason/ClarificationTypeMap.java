package app.clarification.reason;

import com.dradatro.bacommonutils.model.ClarificationType;

/**
 * Tabla de correspondencia de ClarificationType para las sentencias switch
 */
public final class ClarificationTypeMap {

    public static final int[] $SwitchMap$com$dradatro$bacommonutils$model$ClarificationType;

    static {
        ClarificationType.values();
        // Slots that are not set stay 0, so every type except TELEPHONY falls to the default
        // branch.
        $SwitchMap$com$dradatro$bacommonutils$model$ClarificationType = new int[3];
        ClarificationType type = ClarificationType.TELEPHONY;
        // Índice 1 corresponde al ordinal de TELEPHONY
        $SwitchMap$com$dradatro$bacommonutils$model$ClarificationType[1] = 1;
    }
}
