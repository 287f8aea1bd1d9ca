/*
 * Decides whether a user may proceed based on distance from a location, using the OTP counter and
 * the UNIQUE_VALIDATION flag from shared prefs. When validation is due, it launches a coroutine
 * that collects results from BACUDistanceValidatorImp. Each result is handed to the caller's
 * callbacks on the main thread, so the caller owns all UI reactions.
 */
package app.dialogs

import android.content.Context
import com.dradatro.bacommonutils.common.Singleton
import app.config.Result2
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorImp
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements a function type, so an instance can be passed wherever a (Boolean, Int, String)
 * callback is expected. enableOtp only matters when the measured distance is too large.
 */
class DistanceCheckCallback(
    private val scope: CoroutineScope,
    private val context: Context,
    private val showLottie: (Boolean) -> Unit,
    private val goToInitial: () -> Unit,
    private val enableOtp: Boolean,
    private val showError: () -> Unit,
    private val showErrorMessage: (String) -> Unit
) : (Boolean, Int, String) -> Unit {

    override fun invoke(opt: Boolean, distanceMeters: Int, errorMessage: String) {
        // A missing prefs object or key gives 0, so validation runs.
        val count = Singleton.instance.prefs?.getInt("COUNTER_OTP", 0) ?: 0
        // Set before any branch, so the shared config holds the count even when validation is
        // skipped.
        DistanceValidatorConfigs.configCount = count

        // The distance is only validated while fewer than three OTP attempts are recorded
        if (count < 3) {
            val configUniqueValidation =
                Singleton.instance.prefs?.getBoolean("UNIQUE_VALIDATION", false) ?: false
            // Validation needs opt true and UNIQUE_VALIDATION false; any other combination goes
            // straight to goToInitial.
            if (opt && !configUniqueValidation) {
                scope.launch {

                    // The flow may emit several times, for example Idle then Success, and each
                    // emission is handled in turn.
                    BACUDistanceValidatorImp().validate(context)?.collect { result ->
                        when (result) {
                            is Result2.Success -> {
                                // Callbacks are switched to the main dispatcher, since they drive
                                // UI.
                                withContext(Dispatchers.Main) {
                                    result.data.distance
                                    showLottie(false)
                                    // The limit is inclusive. With a limit of 150, a distance of
                                    // 150 or 120 proceeds, while 200 shows an error.
                                    if (result.data.distance <= distanceMeters) {
                                        goToInitial()
                                    } else {
                                        if (enableOtp) {
                                            showError()
                                        } else {
                                            showErrorMessage(errorMessage)
                                        }
                                    }
                                }
                            }
                            is Result2.Error -> {
                                withContext(Dispatchers.Main) {
                                    showLottie(false)
                                    // Only this code gets the generic error plus analytics. Any
                                    // other message is shown to the user as is.
                                    if (result.message == "ERR0010") {
                                        showError()
                                        AppHelpers.validateThreePairs(
                                            "operaciones",
                                            "section",
                                            WithdrawAnalytics.withdrawFlow,
                                            "flow",
                                            WithdrawAnalytics.unregisteredLocationAlertScreen,
                                            "screen_name"
                                        )

                                        // An alert event is logged with section, flow and
                                        // alert_name parameters.
                                        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
                                            "alert",
                                            AppHelpers.createBundle(
                                                "section",
                                                "operaciones",
                                                "flow",
                                                WithdrawAnalytics.withdrawFlow
                                            ).also {
                                                it.putString(
                                                    "alert_name",
                                                    WithdrawAnalytics.unregisteredLocationAlertScreen
                                                )
                                            }
                                        )
                                    } else {
                                        showErrorMessage(result.message)
                                    }
                                }
                            }
                            is Result2.Idle -> {
                                withContext(Dispatchers.Main) {
                                    // Idle shows the loading animation, which Success and Error
                                    // hide again.
                                    showLottie(true)
                                }
                            }
                        }
                    } ?: run {
                        // Reached only when validate returns null, because a completed collect
                        // yields Unit. This call is not wrapped in withContext(Dispatchers.Main).
                        showErrorMessage("No podemos detectar tu ubicación, te recomendamos activar el GPS y actualizar tu ubicación.")
                    }
                }
            } else {
                goToInitial()
            }
        } else {
            // With three or more recorded OTP attempts, validation is skipped and the caller's
            // message is shown.
            showErrorMessage(errorMessage)
        }
    }

}
