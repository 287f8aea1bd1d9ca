/*
 * Presenter that links the create-password view to its model. validateUser shows the loader and
 * passes the user and birthday to the model. The model reports back through the DataListener
 * callbacks this class implements. Each callback hides the loader before forwarding the response
 * or message to the view.
 */
package com.dradatro.bacreatepassword.presenter

import android.content.Context

import com.dradatro.bacreatepassword.data.model.RPFCreatePasswordModel
import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFCreatePasswordContract

import protection.strings.StringDecrypter

class RPFCreatePasswordPresenter(
    private val view: RPFCreatePasswordContract.View,
    context: Context
) : RPFCreatePasswordContract.Presenter, RPFCreatePasswordContract.Model.DataListener {

    /**
     * The model is built with this presenter as its listener, so its results arrive in onSuccess
     * and onError below.
     */
    private val model: RPFCreatePasswordContract.Model = RPFCreatePasswordModel(this, context)

    override fun validateUser(user: String, birthday: String) {
        view.showLottie(StringDecrypter.decrypt("22820"), true)
        model.validateUser(user, birthday)
    }

    override fun onSuccess(response: RPFValidateUserResponse) {
        // Hide the loader, keeping the default animation
        view.showLottie("", false)
        view.onSuccess(response)
    }

    override fun onError(message: String) {
        view.showLottie("", false)
        view.onError(message)
    }
}
