package app.clarification.reason;

import com.dradatro.bacommonutils.model.ClarificationType;

/**
 * Tabla de correspondencia de ClarificationType para las sentencias switch
 */
public final class ClarificationTypeMap {

    public static final int[] CASE_BY_ORDINAL;

    static {
        ClarificationType.values();
        // Slots that are not set stay 0, so every type except TELEPHONY falls to the default
        // branch.
        CASE_BY_ORDINAL = new int[3];
        // Índice 1 corresponde al ordinal de TELEPHONY
        CASE_BY_ORDINAL[1] = 1;
    }
}
