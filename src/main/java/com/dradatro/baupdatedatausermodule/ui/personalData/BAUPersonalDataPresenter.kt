/*
 * Connects the personal-data view to BAUPersonalDataModel, which is built with this presenter as
 * its listener. A request is handed to the model, then the loader is shown. The model's success or
 * error result is passed on to the view, and the loader is hidden after the view has handled it.
 */
package com.dradatro.baupdatedatausermodule.ui.personalData

import com.dradatro.baupdatedatausermodule.data.model.BAUPersonalDataModel
import com.dradatro.baupdatedatausermodule.data.response.BAUValidatePersonalDataResponse

class BAUPersonalDataPresenter(private val view: BAUPersonalDataContract.View):
    BAUPersonalDataContract.Presenter, BAUPersonalDataContract.Model.DataListener {

    private val model: BAUPersonalDataContract.Model =  BAUPersonalDataModel(this)
    override fun onError(message: String) {
        view.onError(message)
        view.showLottie(false)
    }

    override fun onSuccess(response: BAUValidatePersonalDataResponse) {
        view.onSuccess(response)
        view.showLottie(false)
    }

    override fun validatePersonalData(
        curp: String,
        nombre: String,
        ap: String,
        am: String

        ) {
        model.validatePersonalData(
            curp,
            nombre,
            ap ,
            am,
        )
        // The loader is shown after the model call is made, with the fixed text "cargando".
        view.showLottie(true, "cargando")
    }
}
