/*
 * Defines the folio-lookup layers: the view calls the presenter, which calls the model. The model
 * reports back through MainDataListener, whose two methods match MainView's exactly, so a
 * presenter can forward them directly.
 */
package com.dradatro.barecoveryaccountmodule.presenter.contract

import com.dradatro.barecoveryaccountmodule.data.models.DatosSalida

interface MainContract {

    interface MainModel {

        fun sendFolioNCurp(folio: String, curp: String)
    }

    interface MainView {

        fun responseUserName(userData: DatosSalida)

        fun error(message: String)
    }

    interface MainPresenter {

        fun sendFolioNCurp(folio: String, curp:String)
    }

    interface MainDataListener {

        fun responseUserName(userData: DatosSalida)

        fun error(message: String)
    }
}
