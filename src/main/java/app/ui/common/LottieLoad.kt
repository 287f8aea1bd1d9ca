/*
 * Extension functions that give three contract View types a showLottieLoad taking a visibility
 * flag and optional text, each forwarding both values to the receiver's showLottieLoad(show,
 * text).
 */
package app.ui.common

import com.dradatro.bienestarazteca.ui.contracts.activitycontracts.BAFragmentContractsContract
import com.dradatro.bienestarazteca.ui.fragmentnotifications.BAFragmentNotificationsContract
import com.dradatro.bienestarazteca.ui.fragmentprofile.BAFragmentProfileContract

/**
 * Default text applies only when the caller omits text; an explicit null is passed through
 * unchanged.
 */
fun BAFragmentProfileContract.View.showLottieLoad(show: Boolean, text: String? = "Cargando...") {
    this.showLottieLoad(show,text)
}

fun BAFragmentNotificationsContract.View.showLottieLoad(show: Boolean, text: String? = "Cargando...") {
    this.showLottieLoad(show,text)
}

fun BAFragmentContractsContract.View.showLottieLoad(show: Boolean, text: String? = "Cargando...") {
    this.showLottieLoad(show,text)
}
