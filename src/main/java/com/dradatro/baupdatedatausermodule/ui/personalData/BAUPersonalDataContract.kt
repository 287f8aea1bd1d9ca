/*
 * Contract for validating personal data. The presenter and model both take curp, nombre, ap and
 * am. Unlike the OTP contract, success carries a BAUValidatePersonalDataResponse through to the
 * view.
 */
package com.dradatro.baupdatedatausermodule.ui.personalData

import com.dradatro.baupdatedatausermodule.data.response.BAUValidatePersonalDataResponse

interface BAUPersonalDataContract {

    interface Model{
        /**
         * All four arguments are non-null here, unlike the nullable name parts in the OTP
         * validatePhoneNumber.
         */
        fun validatePersonalData(curp :String, nombre: String, ap: String, am: String)
        interface DataListener{
            fun onError(message: String)
            fun onSuccess(response: BAUValidatePersonalDataResponse)
        }
    }

    interface Presenter{
        fun validatePersonalData(curp :String, nombre: String, ap: String, am: String)
    }

    interface View{
        fun onSuccess(response: BAUValidatePersonalDataResponse)
        fun onError(message: String)
        fun showLottie(bool:Boolean, message:String?=null)
    }
}
