/*
 * Declares the contract for the SMS code screen. The View hands actions to the Presenter, which
 * forwards them to the Model. The Model answers through DataListenaer, and the Presenter relays
 * those answers to the View. Presenter and Model list the same five operations, so a new operation
 * belongs in both.
 */
package com.dradatro.bacreatepassword.ui.passwordSMS.presenter

interface RPFPasswordSMSContract {
    interface View {
        fun onSuccessValidateCode(service: Int)
        fun onError(message: String, service: Int)
        /**
         * message defaults to null, so a caller that hides the loader can pass only bool.
         */
        fun showLottie(message: String? = null, bool: Boolean)
        fun onSuccessValidate()
    }

    interface Presenter {
        fun validateCode(code: String, number: String)

        fun validateCodeGeoo(code: String, number: String, matricula: String)

        fun validateCodeLogin(code: String, number: String, matricula: String)

        fun validateUser(user: String, birthday: String)

        fun generaOTP(matricula: String, apMaterno: String?, apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String)
    }

    interface Model {
        fun validateCode(code: String, number: String)

        fun validateCodeGeoo(code: String, number: String, matricula: String)

        fun validateCodeLogin(code: String, number: String, matricula: String)

        fun validateUser(user: String, birthday: String)

        fun generaOTP(matricula: String, apMaterno: String?, apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String)

        /**
         * onSuccessValidateUser here corresponds to onSuccessValidate on the View, so the names
         * differ between the layers.
         */
        interface DataListenaer {
            fun onSuccessValidateCode(service: Int)
            fun onError(message: String, service: Int)
            fun onSuccessValidateUser()
        }
    }
}
