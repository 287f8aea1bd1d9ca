/*
 * Contract for the create-password step. Presenter repeats Model's two requests and DataListener
 * repeats View's three callbacks, so a presenter only needs to forward calls in each direction.
 */
package com.dradatro.barecoveryaccountmodule.presenter.contract

interface RAFCreatePasswordContract {
    interface View {

        fun respuestaValidaPassword(passwordEncripted: String)

        fun respuestaRecuperaCuenta(successMessage: String)

        fun error(message: String)
    }

    interface Model {
        fun validaPassword(password: String)

        /**
         * All nine parameters are Strings, so the compiler cannot catch arguments passed out of
         * order.
         */
        fun recuperaCuenta(nombre: String, segundoNombre: String, apellidoPaterno: String, appellidoMaterno: String, email: String, numeroTelefono: String, passwordEncripted: String, matricula: String, folio: String)
    }

    interface Presenter {
        fun validaPassword(password: String)

        fun recuperaCuenta(nombre: String, segundoNombre: String, apellidoPaterno: String, appellidoMaterno: String, email: String, numeroTelefono: String, passwordEncripted: String, matricula: String, folio: String)
    }

    interface DataListener {

        fun respuestaValidaPassword(passwordEncripted: String)

        fun respuestaRecuperaCuenta(successMessage: String)

        fun error(message: String)
    }
}
