/*
 * Sends a CURP value for validation through ServiceConsume.serviceCurp and reports either success
 * or the returned message to the DataListener.
 */
package com.dradatro.baupdatedatausermodule.data.model

import app.config.AppConfig
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUValisCurpRequest
import com.dradatro.baupdatedatausermodule.ui.curp.BAUValidCurpContract

class BAUValidCurp(private val dataListener: BAUValidCurpContract.Model.DataListener) : BAUValidCurpContract.Model {

    override fun ValidCurpM(valor: String) {
        val channelRequest= AppConfig.channelId
        // Unlike the other requests here, every id is sent as a string: the channel id is
        // converted with toString, and country and idValor are fixed literals. folio is empty, and
        // ip comes from the device.
        val request = BAUValisCurpRequest(
                folio = "",
                idCanal = channelRequest.toString(),
                idPais = "1",
                idValor = "2",
                ip =  BACUDataDeviceManager.getIpDevice(),
                valor = valor)
        ServiceConsume.serviceCurp(CodeServices.DEX0005_VALIDCURP.code, request) { isError, message ->
            if (!isError)
                dataListener.onSuccess()
            else
                dataListener.onError(message!!)
        }
    }

}
