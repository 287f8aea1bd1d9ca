/*
 * Groups the login screen's contracts: the presenter takes raw credentials with a Context, or a
 * BALResponse with its BALRequest; the view shows input errors, messages, loading and empty-form
 * state, or hands both objects on to the contract module; CallBackResponse names the next screens,
 * each keyed by user name.
 */
package com.dradatro.baloginmodule.ui.login

import android.content.Context
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse

public interface BALLoginContract {
    interface View {
        fun showInputError(show: Boolean)
        fun hideErrorMessage()
        /**
         * warning defaults to false, so callers may pass only the message.
         */
        fun showErrorMessage(message: String, warning: Boolean = false)
        fun showDialogSuccess(message: String)
        fun showLottieLoad(message: String?, show: Boolean)
        fun goToContractModule(t: BALResponse, request: BALRequest)
        fun showEmptyForm(see: Boolean)
    }

    interface Presenter {
        fun login(user: String, password: String, context: Context)
        fun validateQuestion(t: BALResponse, request: BALRequest)
    }

    interface CallBackResponse{
        fun goToToken(userName: String, type: Int)
        fun goToSessionUser(userName: String)
        fun goToQuestion(userName: String, canRegister: Boolean)
        fun goToContract(userName: String, dataFlags: Boolean)
    }
}
