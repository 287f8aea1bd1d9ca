/*
 * Loads production publicity entries of three types from shared preferences. When any are found,
 * it sets skipNextResume and passes them to actionHandler to show the cashback login slide.
 */
package app.viewhome.callbacks

import app.home.ui.HomeAction
import com.dradatro.bacommonutils.publicity2.BACUPublicity
import com.dradatro.bienestarazteca.ui.viewhome.BAViewHome

internal suspend fun BAViewHome.loadAdvertising() = BACUPublicity.fetchAndFilterFromSharedPreferences(
    arrayOf("FIRST_LOGIN", "SCHOLARSHIP", "CASH_BACK"), "PROD",
    {
        if (it.isNotEmpty()) {
            skipNextResume = true
            actionHandler(HomeAction.SHOW_SLIDE_PUBLICITY_CASHBACK_LOGIN, it)
        }
    }, {}
)
