/*
 * Defines the view, presenter and model roles for CURP validation. The model reports results
 * through DataListener, and showLottie's message defaults to null.
 */
package com.dradatro.baupdatedatausermodule.ui.curp

interface BAUValidCurpContract {
    interface View{
        fun showLottie(bool: Boolean, message: String? = null)
        fun onSuccess()
        fun onError(message: String)
    }

    interface Presenter{
        fun ValidCurp(valor: String)
    }

    interface Model{
        interface DataListener{
            fun onSuccess()
            fun onError(message: String)
        }
        fun ValidCurpM(valor: String)
    }
}
