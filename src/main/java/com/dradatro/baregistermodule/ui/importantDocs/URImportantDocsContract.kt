/*
 * Defines the roles for the final documents step. The view starts the step, the presenter forwards
 * the password, and the model validates it remotely and reports back through DataListener. The
 * view receives loading, error, password-validated and registration-success callbacks.
 */
package com.dradatro.baregistermodule.ui.importantDocs

import com.dradatro.baregistermodule.data.model.datauser.BARDataUser

interface URImportantDocsContract {

    interface View {

        fun showLottieLoad(message: String?, show: Boolean)

        fun showDialogError(message: String)

        fun respuestaValidaPassword(passwordEncripted: String)

        fun error(message: String)

        fun goToFinishRegisterSuccess(nameUser: String, numPhone: String, email: String)

    }

    interface Model {

        fun validaPassword(password: String)

    }

    interface Presenter {

        fun sendPassword(value: String)

        /**
         * pEncripted is the value delivered by respuestaValidaPassword, and the coordinates and ip
         * come from the location lookup that follows it.
         */
        fun sendUserRegistration(dataUser: BARDataUser, pEncripted: String, coordinates: List<Double>, ip: String)

    }

    interface DataListener {

        fun respuestaValidaPassword(passwordEncripted: String)

        fun error(message: String)

    }

}
