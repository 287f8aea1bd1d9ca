package app.events

/**
 * Actions the withdraw barcode screen's view hands to its fragment.
 */
enum class ScreenAction {
    REQUEST_LOCATION,
    SHOW_LOTTIE,
    SHOW_ERROR,
    SHOW_DIALOG_EXIT_BARCODE,
    FINISH_ACTIVITY,
    SEARCH_BRANCH,
    SHOW_BIG_BARCODE,
    HIDE_BIG_BARCODE,
    RETURN_TO_QR
}
