/*
 * Declares the token update roles: presenter and model both take the entered code, the model
 * answers through DataListener, and the view shows results and a loader.
 */
package com.dradatro.baupdatetokenmodule.ui.updateClave

interface UTKUpdateTokenContract {
    interface Presenter {
        fun updateToken(code: String)
    }

    interface Model {
        fun updateToken(code: String)
        interface DataListener {
            fun onError(message: String)
            fun onSuccess()
        }
    }

    interface View {
        fun onSuccess()
        fun onError(message : String)
        fun showLottie(bool: Boolean, message: String? = null)
    }
}
