/*
 * Defines the MVP contract for saving updated user data: the presenter forwards the save to the
 * model, and the model reports back through DataListener.
 */
package com.dradatro.baupdatedatausermodule.ui.update

interface BAUUpdateDataContract {
    interface Model {
        fun saveDataUpdated(matricula: String, celular: String?, correo:String?, curp: String)

        interface DataListener{
            fun onSuccess()
            fun onError(message: String)
        }
    }
    interface View{

        /**
         * Toggles the loading animation; message is optional and defaults to null.
         */
        fun showLottie(toggle: Boolean, message: String? = null)
        fun onSuccess()
        fun onError(message: String)
    }

    interface Presenter{
        fun saveDataUpdated(matricula: String, celular: String?, correo:String?, curp: String)
    }
}
