/*
 * Enumerates six kinds of clarification content, declared in fixed ordinal order.
 */
package app.clarification.model;

public enum ClarificationType2 {
    NUMBER_CLARIFICATIONS,
    INFO_CLARIFICATION,
    DATA_CLARIFICATION,
    CARD_CANCEL,
    BUTTON,
    BUTTONS_TELEPHONY
}
