/*
 * Defines the view, presenter and model roles for address validation: the presenter forwards
 * matricula, postal code and colonia to the model, and the model's DataListener reports success or
 * an error message back.
 */
package com.dradatro.baupdatedatausermodule.ui.address

interface BAUAddressContract {
    interface View {
        fun onError(message: String)
        fun onSuccess()
        fun showLottie(boolean: Boolean, message: String? = null)
    }
    interface Presenter {
        fun validateAddress(matricula: String, codigoPostal: String, colonia: String)
    }
    interface Model {
        interface DataListener {
            fun onError(message: String)
            fun onSuccess()
        }
        fun validateAddress(matricula: String, codigoPostal: String, colonia: String)
    }
}
