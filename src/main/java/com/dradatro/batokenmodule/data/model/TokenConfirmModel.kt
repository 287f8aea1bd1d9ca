/*
 * Builds token confirmation and cancellation requests from values kept in BACUAppInit's security
 * store. It sends them with ServiceConsume2 under the matching TokenCodes value and reports the
 * outcome to the listener given at construction. Both methods follow the same path: make a fresh
 * 20-character transaction id, read the stored client id, phone and matricula as strings, build
 * the request, then pass a callback that routes errors to onError and success to the method's own
 * success callback.
 */
package com.dradatro.batokenmodule.data.model

import app.config.PrefKey
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.batokenmodule.data.TokenCodes
import com.dradatro.batokenmodule.data.request.CancelTokenRequest
import com.dradatro.batokenmodule.data.request.TokenValidationRequest
import com.dradatro.batokenmodule.ui.tokenConfirm.TokenConfirmContract
import java.util.UUID

class TokenConfirmModel(
    private val dataListener: TokenConfirmContract.Model.DataListener
) : TokenConfirmContract.Model {

    override fun confirmToken(code: String) {
        // A UUID string is 36 characters in groups of 8-4-4-4-12, so characters 0 to 19 keep the
        // first three groups with their hyphens plus one character of the fourth; a new id is made
        // on every call.
        val idTransaction = UUID.randomUUID().toString().substring(0, 20)
        // The cast to String throws if the stored value is missing or of another type, and that
        // happens before any request is sent.
        val enrolatoken = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val enrophone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val request = TokenValidationRequest(
            idCanal = 1,
            idUnico = idTransaction,
            idClienteUnico = enrolatoken,
            numeroTelefono = enrophone,
            matricula = matricula,
            firmaDigital = code
        )
        // The callback runs once the service answers, so confirmToken returns before the listener
        // hears the result.
        ServiceConsume2<Any>().service(TokenCodes.TOKEN_CONFIRMATION.value, request) { isError, res ->
            if (isError)
                // res is asserted non-null, so an error callback that carries a null res throws
                // instead of reaching onError.
                dataListener.onError(res!!)
            else
                dataListener.onSuccess()
        }
    }

    /**
     * Sends the same fields as confirmToken without firmaDigital. Success is reported through
     * onSuccessCancel instead of onSuccess.
     */
    override fun cancelToken() {
        // Each cancel attempt gets its own 20-character id, built the same way as in confirmToken.
        val idTransaction = UUID.randomUUID().toString().substring(0, 20)
        val enrolatoken = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val enrophone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val request = CancelTokenRequest(
            idCanal = 1,
            idUnico = idTransaction,
            idClienteUnico = enrolatoken,
            numeroTelefono = enrophone,
            matricula = matricula
        )
        ServiceConsume2<Any>().service(TokenCodes.TOKEN_CANCEL.value, request) { isError, res ->
            if (isError)
                // Errors go to the same onError that confirmToken uses, so the listener cannot
                // tell from this callback which call failed.
                dataListener.onError(res!!)
            else
                dataListener.onSuccessCancel()
        }
    }
}
