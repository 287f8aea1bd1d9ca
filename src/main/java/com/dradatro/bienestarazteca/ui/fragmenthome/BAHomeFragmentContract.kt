/*
 * Splits the home screen into a Presenter for balance, MTCN validation, publicity and notification
 * requests, a View for errors and loading, and CallBackResponse methods that each deliver one kind
 * of result.
 */
package com.dradatro.bienestarazteca.ui.fragmenthome

import com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications.BANotificationsOutput
import com.dradatro.bienestarazteca.data.model.publicity.BAPublicity

interface BAHomeFragmentContract {
    interface Presenter {
        fun getSaldo()
        fun getSaldoDummy()
        /**
         * The references arrive as one String, not as a list.
         */
        fun getValidaMTCN(referencias: String)
        fun getPublicity()
        fun verifyNotification()
    }
    interface View {
        fun showErrorMessage(message : String)
        fun hideErrorMessage()
        /**
         * Unlike the other screens' View contracts, this one takes a non-null message.
         */
        fun showLottieLoad(show: Boolean, message: String)
        fun showErrorUser()
    }
    interface CallBackResponse {
        fun showSaldo(saldo : String)
        fun showSaldoDummy(saldo : String)
        fun showMTCN(mtcns : String)
        fun showPublicity(data : BAPublicity)
        /**
         * Receives the same BANotificationsOutput type as the notifications screen's callback.
         */
        fun showNotifications(t: BANotificationsOutput)
    }
}
