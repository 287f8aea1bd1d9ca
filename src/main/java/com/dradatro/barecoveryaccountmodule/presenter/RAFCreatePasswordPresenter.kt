/*
 * Presenter for the password step. It forwards validaPassword and recuperaCuenta to an
 * RAFCreatePasswordModel it creates itself, and relays the model's results to the view.
 */
package com.dradatro.barecoveryaccountmodule.presenter

import android.content.Context

import com.dradatro.barecoveryaccountmodule.data.models.RAFCreatePasswordModel
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCreatePasswordContract

internal class RAFCreatePasswordPresenter(private val view: RAFCreatePasswordContract.View, context: Context) : RAFCreatePasswordContract.Presenter, RAFCreatePasswordContract.DataListener {

    private val model: RAFCreatePasswordContract.Model

    init {
        model = RAFCreatePasswordModel(this, context)
    }

    //Presenter
    override fun validaPassword(password: String) = model.validaPassword(password)

    /**
     * recuperaCuenta takes a passwordEncripted argument, and this callback is where the view
     * receives a value of that name from validaPassword.
     */
    override fun respuestaValidaPassword(passwordEncripted: String) = view.respuestaValidaPassword(passwordEncripted)

    /**
     * Nine String parameters are forwarded by position, so swapping any two of them still
     * compiles.
     */
    override fun recuperaCuenta(nombre: String, segundoNombre: String, apellidoPaterno: String, appellidoMaterno: String, email: String,  numeroTelefono: String, passwordEncripted: String, matricula: String, folio: String)  = model.recuperaCuenta(nombre, segundoNombre, apellidoPaterno, appellidoMaterno, email, numeroTelefono, passwordEncripted, matricula, folio)

    //RAF Listener
    override fun respuestaRecuperaCuenta(successMessage: String) = view.respuestaRecuperaCuenta(successMessage)

    /**
     * One error callback serves both requests, so the view cannot tell from it which call failed.
     */
    override fun error(message: String) = view.error(message)
}
