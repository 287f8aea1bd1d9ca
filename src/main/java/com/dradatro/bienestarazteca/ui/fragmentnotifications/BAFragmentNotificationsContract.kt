/*
 * Pairs a Presenter that loads and deletes notifications with a View for errors and loading, and
 * with callbacks that return the list or open checkout.
 */
package com.dradatro.bienestarazteca.ui.fragmentnotifications

import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput

interface BAFragmentNotificationsContract {
    interface Presenter {
        fun getNotifications()
        /**
         * The id is a String here, whereas the contracts screen's aceptContracts takes an Int id.
         */
        fun deleteNotification(idNotification: String, tipoNotificacion: String)
    }

    interface View {
        fun showErrorMessage(message : String)
        fun showLottieLoad(show: Boolean, message: String?)
    }

    interface CallBackResponse {
        fun showNotifications(t: BANotificationsOutput)
        fun openCheckoutModule(idNotificacion: String)
    }
}
