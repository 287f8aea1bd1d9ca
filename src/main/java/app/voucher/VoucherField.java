package app.voucher;

/**
 * Declaration order fixes each constant's ordinal, so reordering changes ordinal values.
 */
public enum VoucherField {
    ACCOUNT,
    PRODUCT_NAME,
    PRODUCT_CODE,
    CONCEPT,
    TRACKING_KEY,
    TIME,
    FOLIO,
    BENEFICIARY,
    IMPORT,
    DATE,
    DISCLAIMER,
    CLARIFICATION
}
