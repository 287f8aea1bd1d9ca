/*
 * Validates a user's address by handing ServiceConsume the BAZ0075 code and a request built from
 * the matricula, postal code and colonia, plus the configured channel and country 1. Nothing is
 * returned: the callback's error flag routes either to the listener's onError with the message or
 * to onSuccess with no data.
 */
package com.dradatro.baupdatedatausermodule.data.model

import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUValidateAddressRequest
import com.dradatro.baupdatedatausermodule.ui.address.BAUAddressContract
import app.config.AppConfig

class BAUAddressModel(

    private var dataListener: BAUAddressContract.Model.DataListener

) : BAUAddressContract.Model {

    /**
     * Method to validate address service
     *
     * @param matricula user's matricula
     * @param codigoPostal user's address postal code
     * @param colonia user's address colonia
     */
    override fun validateAddress(matricula: String, codigoPostal: String, colonia: String) {

        ServiceConsume.service(
            CodeServices.BAZ0075_VALIDATE_ADDRESS.code,
            BAUValidateAddressRequest(
                matricula = matricula,
                codigoPostal = codigoPostal,
                colonia = colonia,
                idCanal = AppConfig.channelId,
                idPais = 1
            )
        ) { error, message ->
            if (error) {
                // Precondition: the callback must supply a non-null message whenever error is
                // true.
                dataListener.onError(message!!)
            } else {
                dataListener.onSuccess()
            }
        }
    }
}
