/*
 * Saves an updated phone number and email for a matricula through ServiceConsume.service and
 * reports the result to the DataListener.
 */
package com.dradatro.baupdatedatausermodule.data.model

import app.config.AppConfig
import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUSaveDataUpdatedRequest
import com.dradatro.baupdatedatausermodule.ui.update.BAUUpdateDataContract

class BAUUpdateDataModel(private val dataListener: BAUUpdateDataContract.Model.DataListener) : BAUUpdateDataContract.Model {

    override fun saveDataUpdated(matricula: String, celular: String?, correo: String?, curp: String) {
        val channelRequest= AppConfig.channelId
        // The channel id is passed positionally as the first argument. A null celular or correo is
        // sent as an empty string, and tokenP is always empty.
        val request = BAUSaveDataUpdatedRequest(
                channelRequest,
                idPais = 1,
                matricula = matricula,
                celular = celular ?: "",
                correo = correo ?: "",
                curp = curp,
                tokenP = ""
        )

        // Only the error flag decides which listener method runs.
        ServiceConsume.service(CodeServices.BAZV20074_SAVE_DATA_UPDATED.code, request) { isError, message ->
            if (!isError)
                dataListener.onSuccess()
            else
                dataListener.onError(message!!)
        }
    }
}
