/*
 * Splits validating a user by user text and birthday into view, presenter and model roles. The
 * model's DataListener mirrors the view's onError and onSuccess callbacks, and only the view adds
 * a loading toggle.
 */
package com.dradatro.bacreatepassword.presenter.contracts

import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse

interface RPFCreatePasswordContract {
    interface View{
        fun onError(message: String)
        fun onSuccess(response: RPFValidateUserResponse)
        fun showLottie(message: String?, status: Boolean)
    }

    interface Presenter {
        fun validateUser(user:String, birthday: String)
    }

    interface Model {
        fun validateUser(user:String, birthday: String)

        interface DataListener {
            fun onError(message: String)
            fun onSuccess(response: RPFValidateUserResponse)
        }
    }
}
