/*
 * Presenter for generating and validating a confirmation code. Both view requests go straight to
 * an RAFCodeMovilModel built in init, and that model's four callbacks go straight back to the
 * view. Generation and validation report failure on separate callbacks, so the view can treat the
 * two failures differently.
 */
package com.dradatro.barecoveryaccountmodule.presenter

import android.content.Context

import com.dradatro.barecoveryaccountmodule.data.models.RAFCodeMovilModel
import com.dradatro.barecoveryaccountmodule.presenter.contract.RAFCodeMovilContract

internal class RAFCodeMovilPresenter(private val view: RAFCodeMovilContract.View, context: Context) : RAFCodeMovilContract.Presenter, RAFCodeMovilContract.DataListener {

    private val model: RAFCodeMovilContract.Model

    init {
        // The model gets this presenter as its DataListener, so every result reaches the view only
        // through the override methods below.
        model = RAFCodeMovilModel(this,context)

    }

    /**
     * All seven arguments are forwarded in the declared order, so a reordering in the contract
     * must be mirrored here.
     */
    override fun generarCodigoConfirmacion(numeroTelefono: String, nombre: String, segundoNombre: String, apPaterno: String, apMaterno: String, matricula: String, email: String) = model.generarCodigoConfirmacion(numeroTelefono,nombre,segundoNombre,apPaterno,apMaterno,matricula,email)

    override fun validarCodigoConfirmacion(numeroTelefono: String, codigoConfirmacion: String, matricula: String) = model.validarCodigoConfirmacion(numeroTelefono,codigoConfirmacion,matricula)


    override fun respuestaSuccessGenerarCodigoConfirmacion(messageSuccess:String) = view.respuestaSuccessGenerarCodigoConfirmacion(messageSuccess)

    override fun respuestaSuccessValidaCodigoConfirmacion(messageSuccess:String) = view.respuestaSuccessValidaCodigoConfirmacion(messageSuccess)

    /**
     * Covers failures of generarCodigoConfirmacion only, while validation failures come through
     * errorValidarCodigo.
     */
    override fun errorGenerarCodigo(message: String) = view.errorGenerarCodigo(message)

    override fun errorValidarCodigo(message: String) = view.errorValidarCodigo(message)
}
