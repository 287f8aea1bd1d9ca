/*
 * Presenter for the folio lookup that builds its own MainModel, sends the view's folio and curp to
 * it, and passes the model's user-data and error callbacks back to the view unchanged.
 */
package com.dradatro.barecoveryaccountmodule.presenter

import android.content.Context

import com.dradatro.barecoveryaccountmodule.data.models.DatosSalida
import com.dradatro.barecoveryaccountmodule.data.models.MainModel
import com.dradatro.barecoveryaccountmodule.presenter.contract.MainContract

internal class MainPresenter(private val view: MainContract.MainView, context: Context) : MainContract.MainPresenter, MainContract.MainDataListener {

    private var model: MainContract.MainModel

    init {
        // Passing this lets the model answer through MainDataListener, and the Context is only
        // handed on to the model, not stored here.
        model = MainModel(this, context)
    }

    //Presenter
    override fun sendFolioNCurp(folio: String, curp: String)  = model.sendFolioNCurp(folio, curp)

    //MainData Listener
    override fun responseUserName(userData: DatosSalida) = view.responseUserName(userData)

    override fun error(message: String) = view.error(message)
}
