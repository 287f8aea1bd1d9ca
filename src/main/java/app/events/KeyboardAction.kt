package app.events

/**
 * Actions the withdraw amount screen's view hands to its fragment.
 */
enum class KeyboardAction {
    HIDE_KEYBOARD,
    NEXT_STEP_TOKEN_CONFIRM
}
