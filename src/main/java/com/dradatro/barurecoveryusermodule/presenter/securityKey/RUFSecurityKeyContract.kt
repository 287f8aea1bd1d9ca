/*
 * Declares the MVP contract for the security-key step of user recovery. The Presenter takes
 * requests to recover a user or validate a confirmation code and forwards them to the Model. The
 * Model reports back through dataListener, whose three callbacks match the View's result methods.
 */
package com.dradatro.barurecoveryusermodule.presenter.securityKey

import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse

interface RUFSecurityKeyContract {
    interface Model{
        interface dataListener{
            fun onSuccessRecoverUser(response: BARURecoveryUserResponse)
            fun onSuccessValidateCode()
            fun onError(message:String,service:Int)
        }
        fun recoverUser(apellidoPaterno:String,apellidoMaterno:String,nombre:String,curp:String)
        fun validarCodigoConfirmacion(apellidoPaterno:String,apellidoMaterno:String,nombre:String,codigo:String,correo:String,telefono:String)
    }
    interface View{
        fun onSuccessRecoverUser(response: BARURecoveryUserResponse)
        fun onSuccessValidateCode()
        /**
         * Callers passing only the flag must name it, as in bool = false, because the defaulted
         * message parameter comes first.
         */
        fun showLottie(message:String? = null, bool : Boolean)
        fun onError(message: String,service: Int)
    }
    interface Presenter{
        fun recoverUser(apellidoPaterno:String,apellidoMaterno:String,nombre:String,curp:String)
        fun validarCodigoConfirmacion(apellidoPaterno:String,apellidoMaterno:String,nombre:String,codigo:String,correo:String,telefono:String)
    }
}
