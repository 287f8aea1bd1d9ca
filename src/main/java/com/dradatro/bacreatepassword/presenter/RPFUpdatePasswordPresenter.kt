/*
 * Presenter for the update-password screen. cipherPassword and updatePassword each show the loader
 * with their own label and pass their arguments unchanged to the model. The model answers through
 * the DataListener callbacks implemented here. Both callbacks hide the loader before forwarding to
 * the view.
 */
package com.dradatro.bacreatepassword.presenter

import android.content.Context

import com.dradatro.bacreatepassword.data.model.RPFUpdatePasswordModel
import com.dradatro.bacreatepassword.data.response.RPFCipherPasswordResponse
import com.dradatro.bacreatepassword.presenter.contracts.RPFUpdatePasswordContract

import protection.strings.StringDecrypter

class RPFUpdatePasswordPresenter(
    private val view: RPFUpdatePasswordContract.View,
    context: Context
) : RPFUpdatePasswordContract.Presenter, RPFUpdatePasswordContract.Model.DataListener {

    private val model: RPFUpdatePasswordContract.Model = RPFUpdatePasswordModel(this, context)

    override fun cipherPassword(password: String) {
        view.showLottie(StringDecrypter.decrypt("22824"), true)
        model.cipherPassword(password)
    }

    override fun updatePassword(password: String, icu: String, number: String, latitud: String, longitud: String, otp: String) {
        view.showLottie(StringDecrypter.decrypt("22832"), true)
        model.updatePassword(password, icu, number, latitud, longitud, otp)
    }

    /**
     * The service number lets the view tell which request finished. The response is nullable, so
     * the view must accept null for any service.
     */
    override fun onSuccess(service: Int, response: RPFCipherPasswordResponse?) {
        // Hide the loader, keeping the default animation
        view.showLottie("", false)
        view.onSuccess(service, response)
    }

    override fun onError(message: String) {
        view.showLottie("", false)
        view.onError(message)
    }
}
