package com.dradatro.zoomprocessors

import app.background.tasks.LicenseStatusChecker

/**
 * The face-scan screens' theme: the customization the app keeps for the SDK's screens
 * ([BAZoomGlobalState.currentCustomization]) becomes the SDK's current one.
 */
object ThemeHelpers {
    /**
     * Sets the app's theme ("BienestarAzteca", the one the app names) on the SDK's screens.
     */
    fun setAppTheme(theme: String) {
        LicenseStatusChecker.defaultInstance = BAZoomGlobalState.currentCustomization
    }
}
