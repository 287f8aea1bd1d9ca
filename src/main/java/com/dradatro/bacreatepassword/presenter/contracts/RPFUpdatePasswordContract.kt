/*
 * Splits password ciphering and password updating into view, presenter and model roles. Both
 * operations share one onSuccess that takes an Int service value and a nullable cipher response.
 * The model's DataListener mirrors the view's two result callbacks.
 */
package com.dradatro.bacreatepassword.presenter.contracts

import com.dradatro.bacreatepassword.data.response.RPFCipherPasswordResponse

interface RPFUpdatePasswordContract {
    interface View{
        fun onError(message: String)
        fun onSuccess(service: Int, response: RPFCipherPasswordResponse?)
        fun showLottie(message: String?, status: Boolean)
    }

    interface Presenter {
        fun cipherPassword(password: String)

        fun updatePassword(password: String, icu: String, number: String)
    }

    interface Model {

        fun cipherPassword(password: String)

        fun updatePassword(password: String, icu: String, number: String)

        interface DataListener {
            fun onError(message: String)
            fun onSuccess(service: Int, response: RPFCipherPasswordResponse?)
        }
    }
}
