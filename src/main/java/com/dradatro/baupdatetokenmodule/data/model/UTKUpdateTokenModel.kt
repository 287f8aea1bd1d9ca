/*
 * Sends a new token code for the signed-in person and reports success or failure to the listener
 * given at construction. Each call builds its request from encrypted-storage values and a fresh
 * sequential id.
 */
package com.dradatro.baupdatetokenmodule.data.model

import app.config.PrefKey
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baupdatetokenmodule.data.request.UTKUpdateTokenRequest
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenContract
import java.util.UUID

class UTKUpdateTokenModel (
    private val dataListener: UTKUpdateTokenContract.Model.DataListener
) : UTKUpdateTokenContract.Model {

    override fun updateToken(code: String) {
        // A UUID string has 36 characters, so its first 20, hyphens included, give a new value on
        // each call.
        val sequential = UUID.randomUUID().toString().substring(0, 20)
        val appRegister = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val personNumber = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val request = UTKUpdateTokenRequest(1, sequential, appRegister, personNumber, code)
        // msg must be non-null when error is true, or the !! throws.
        ServiceConsume2<Any>().service("BAZV10117", request){ error, msg ->
            if (error) dataListener.onError(msg!!)
            else dataListener.onSuccess()
        }
    }
}
