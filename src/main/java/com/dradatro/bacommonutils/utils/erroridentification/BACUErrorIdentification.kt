package com.dradatro.bacommonutils.utils.erroridentification

/**
 * Names the module where an error happened; error dialogs show its code next to the app version
 * (BACUGetNameVersionApp).
 */
enum class BACUErrorIdentification(val code: String) {
    ATM("ATM"),
    BUY("BUY"),
    CHANGE_DEVICE("CHANGE_DEVICE"),
    CHARGE_QR("CHARGE_QR"),
    DAPP("DAPP"),
    DIGITAL_CARD("DIGITAL_CARD"),
    GIFTCARD("GIFTCARD"),
    HOME("HOME"),
    LOCK_UNLOCK("LOCK_UNLOCK"),
    LOGIN("LOGIN"),
    MOBILE_SERVICES("MOBILE_SERVICES"),
    P2P("P2P"),
    PAY_SERVICE("PAY_SERVICE"),
    RECOVERY_IDENTIFIERC("RECOVERY_IDENTIFIERC"),
    REGISTRO("REGISTRO"),
    REG_QR("REG_QR"),
    SECURITY_QUESTIONS("SECURITY_QUESTIONS"),
    TUTOR_DATA("TUTOR_DATA"),
    UPDATE_DATA("UPDATE_DATA"),
    UPDATE_DATA_CONTRACT("UPDATE_DATA_CONTRACT"),
    UPDATE_PASSWORD("UPDATE_PASSWORD"),
    WITHDRAW_CASH("WITHDRAW_CASH")
}
