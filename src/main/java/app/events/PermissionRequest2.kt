package app.events

/**
 * Actions the withdraw menu's view hands to its fragment.
 */
enum class PermissionRequest2 {
    VERIFY_PERMISSIONS
}
