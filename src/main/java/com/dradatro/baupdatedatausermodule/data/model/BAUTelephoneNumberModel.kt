/*
 * Sends a user's name, email, phone number and matricula to the phone-validation service through
 * ServiceConsume.service, then tells the DataListener whether validation passed.
 */
package com.dradatro.baupdatedatausermodule.data.model

import app.config.AppConfig
import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUValidatePhoneNumberRequest
import com.dradatro.baupdatedatausermodule.ui.telephone.BAUTelephoneNumberContract

class BAUTelephoneNumberModel(private val dataListener: BAUTelephoneNumberContract.Model.DataListener) : BAUTelephoneNumberContract.Model {

    override fun validatePhoneNumber(
            matricula: String,
            apMaterno: String?,
            apPaterno: String?,
            nombre: String,
            segundoNombre: String?,
            email: String,
            numeroTelefono: String
    ) {

        val chanel = AppConfig.channelId
        // Null optional name parts are sent as empty strings, so a user with no segundoNombre
        // sends "" in that field; the country id is fixed at 1.
        val request = BAUValidatePhoneNumberRequest(
                idPais = 1,
                idCanal = chanel,
                nombre = nombre,
                segundoNombre = segundoNombre ?: "",
                apPaterno = apPaterno ?: "",
                apMaterno = apMaterno ?: "",
                email = email,
                numeroTelefono = numeroTelefono,
                matricula = matricula
        )

        // A false isError calls onSuccess with no data; otherwise the service's message goes to
        // onError.
        ServiceConsume.service(CodeServices.BAZ0091_VALIDATE_PHONE.code, request) { isError, message ->
            if (!isError)
                dataListener.onSuccess()
            else
                dataListener.onError(message!!)
        }
    }
}
