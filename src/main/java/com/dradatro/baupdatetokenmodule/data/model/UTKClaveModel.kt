/*
 * Validates the code the user enters against a backend service. It assembles a request from values
 * in encrypted storage plus a fresh identifier, then reports success or an error message to the
 * listener.
 */
package com.dradatro.baupdatetokenmodule.data.model

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateTokenRequest
import com.dradatro.baupdatetokenmodule.ui.claveDeSeg.UTKClaveContract
import app.config.PrefKey
import app.config.ServiceConsume2
import java.util.UUID

class UTKClaveModel(private val dataListener: UTKClaveContract.Model.DataListener) :
        UTKClaveContract.Model {

    override fun validateToken(code: String) {
        // A new random UUID is made on each call and cut to its first 20 characters. A standard
        // 36-character UUID string keeps three of its hyphens in that prefix.
        val cont = UUID.randomUUID().toString()
        val cont_completa = cont.substring(0,20)
        // The stored values are read with the STRING_OBJECT type and turned into strings before
        // they go into the request.
        val uniqueClient = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name,
            BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val phone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name,
            BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        UTKValidateTokenRequest(1,cont_completa,uniqueClient,phone,matricula,code).apply {
            ServiceConsume2<Any>().service("BAZV10116", this) { isError, response ->
                if(isError){
                    // On error the response must not be null, because the !! assertion throws if
                    // it is.
                    dataListener.onError(response!!)
                }else{
                    dataListener.onSuccess()
                }
            }
        }
    }
}
