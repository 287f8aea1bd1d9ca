/*
 * Contract for the confirmation-code screen. View and DataListener declare the same four
 * callbacks, and Model and Presenter declare the same two requests with identical parameters,
 * which lets a presenter forward calls in both directions without converting anything.
 */
package com.dradatro.barecoveryaccountmodule.presenter.contract

interface RAFCodeMovilContract {
    interface View {
        fun respuestaSuccessGenerarCodigoConfirmacion(messageSuccess: String)
        fun respuestaSuccessValidaCodigoConfirmacion(messageSuccess: String)
        /**
         * Each request has its own error callback instead of a shared one.
         */
        fun errorGenerarCodigo(message: String)
        fun errorValidarCodigo(message: String)
    }

    interface Model {
        /**
         * All seven parameters are Strings, so callers must keep the declared order because the
         * compiler cannot catch swapped arguments.
         */
        fun generarCodigoConfirmacion(numeroTelefono: String,nombre: String, segundoNombre: String, apPaterno: String, apMaterno: String,matricula: String,email: String)
        fun validarCodigoConfirmacion(numeroTelefono: String,codigoConfirmacion: String, matricula: String)
    }

    interface Presenter {
        fun generarCodigoConfirmacion(numeroTelefono: String,nombre: String, segundoNombre: String, apPaterno: String, apMaterno: String,matricula: String,email: String)
        fun validarCodigoConfirmacion(numeroTelefono: String,codigoConfirmacion: String, matricula: String)
    }

    interface DataListener {

        fun respuestaSuccessGenerarCodigoConfirmacion(messageSuccess: String)

        fun respuestaSuccessValidaCodigoConfirmacion(messageSuccess: String)

        fun errorGenerarCodigo(message: String)

        fun errorValidarCodigo(message: String)
    }
}
