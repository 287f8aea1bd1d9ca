package app.events

/**
 * Actions the withdraw QR code screen's view hands to its fragment.
 */
enum class QrAction {
    SHOW_LOTTIE,
    REQUEST_LOCATION,
    SHOW_LIMIT_QR_MESSAGE,
    SHOW_ERROR_OTP,
    GO_TO_MAPS_MODULE,
    SHOW_BIG_QR,
    HIDE_BIG_QR,
    GO_TO_BAR_BAR_CODE,
    EXIT_BTN_PRESSED
}
