package app.voucher;

/**
 * Twelve constants; ordinals run from 0 for WITH to 11 for CLARIFY.
 */
public enum VoucherField {
    WITH,
    TO,
    PRODUCT,
    CAJERO,
    KEY,
    HOUR,
    FOLIO,
    BENEFICIARY,
    IMPORT,
    DATE,
    ALERT,
    CLARIFY
}
