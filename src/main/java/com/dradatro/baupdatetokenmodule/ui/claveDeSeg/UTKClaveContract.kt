/*
 * Ties together the three roles of the security-code check: the view submits through the
 * presenter, the presenter calls the model, and the model answers through DataListener.
 */
package com.dradatro.baupdatetokenmodule.ui.claveDeSeg

interface UTKClaveContract {
    interface Model{
        fun validateToken(code: String)
        interface DataListener{
            fun onError(message: String)
            fun onSuccess()
        }
    }
    interface Presenter{
        fun validateToken(code: String)
    }
    interface View{
        fun onError(message: String)
        fun onSuccess()
        fun showLottie(show: Boolean, message: String? = null)
    }
}
