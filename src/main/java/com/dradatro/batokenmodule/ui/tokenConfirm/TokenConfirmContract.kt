/*
 * Defines the contract for confirming or cancelling a token. The presenter forwards requests to
 * the model, the model answers through DataListener, and the view receives results and loading
 * toggles.
 */
package com.dradatro.batokenmodule.ui.tokenConfirm

interface TokenConfirmContract {
    interface Model {
        fun confirmToken(code: String)
        fun cancelToken()

        interface DataListener {
            fun onSuccess()
            fun onSuccessCancel()
            fun onError(message: String)
        }
    }

    interface View {
        fun onSuccess()
        fun onSuccessCancel()
        fun onError(message: String)
        fun showLottie(bool: Boolean, message: String? = null)
    }

    interface Presenter {
        fun confirmToken(code: String)
        fun cancelToken()
    }
}
