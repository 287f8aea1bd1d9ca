package com.dradatro.baupdatedatausermodule.ui.telephone

interface BAUTelephoneNumberContract {
    interface Model {
        /**
         * Asks the bank to send the SMS code to numeroTelefono (BAZ0091); the outcome comes back
         * through the DataListener.
         */
        fun validatePhoneNumber(
            matricula: String,
            apMaterno: String?,
            apPaterno: String?,
            nombre: String,
            segundoNombre: String?,
            email: String,
            numeroTelefono: String
        )

        interface DataListener {
            fun onSuccess()
            fun onError(message: String)
        }
    }
}
