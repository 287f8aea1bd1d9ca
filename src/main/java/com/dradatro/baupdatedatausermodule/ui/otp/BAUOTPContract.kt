/*
 * Model, presenter and view contract for the OTP step. The presenter exposes the same two requests
 * as the model, the model reports back through DataListener, and the view receives those outcomes
 * plus calls that show or hide the loading animation.
 */
package com.dradatro.baupdatedatausermodule.ui.otp

interface BAUOTPContract {

    interface Model{
        fun validateOTP(matricula :String, codigoConfirmacion: String, numeroTelefono: String)
        fun validatePhoneNumber(matricula: String, apMaterno: String?,  apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String)
        interface DataListener{
            fun onError(message: String)
            fun onSuccess()
            fun onSuccessResend()
        }
    }

    interface Presenter{
        fun validateOTP(matricula :String, codigoConfirmacion: String, numeroTelefono: String)
        fun validatePhoneNumber(matricula: String, apMaterno: String?,  apPaterno: String?, nombre: String, segundoNombre: String?, email: String, numeroTelefono: String)
    }

    interface View{
        fun onSuccess()
        fun onSuccessResend()
        fun onError(message: String)
        /**
         * message defaults to null, so hiding calls can pass only the flag.
         */
        fun showLottie(bool:Boolean, message:String?=null)
    }
}
