/*
 * Groups the three roles of the contracts-acceptance screen: a Presenter the screen calls, a View
 * it implements, and a callback that carries the success message.
 */
package com.dradatro.bienestarazteca.ui.contracts.activitycontracts

interface BAFragmentContractsContract {
    interface Presenter {
        fun aceptContracts(idNotificacion : Int, tipoNotificacion : String)
    }

    interface View {
        fun showErrorMessage(message : String)
        fun hideErrorMessage()
        fun showDialogSuccess(message : String)
        /**
         * The message may be null here, unlike the other message parameters in this contract.
         */
        fun showLottieLoad(show: Boolean, message: String?)
        fun finishSession()
        fun showErrorUser()
        fun enableBackButton()
    }

    interface CallBackResponse {
        fun contractsAcceptedSuccessfully(message: String)
    }
}
