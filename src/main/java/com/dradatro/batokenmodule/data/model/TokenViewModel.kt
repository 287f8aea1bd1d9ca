/*
 * Sends the token view's service calls: closing the session, creating a token and reactivating it.
 * closeSession returns the Flow from ServiceConsume2.serviceStr for the caller to collect, while
 * createToken and reactivateToken report through callbacks to the listener given at construction.
 * The two token calls read the same stored client id, phone and matricula, add the device id and a
 * fresh 20-character transaction id, and differ only in request type and TokenCodes value.
 */
package com.dradatro.batokenmodule.data.model

import app.config.AppConfig
import app.config.PrefKey
import app.config.Result2
import app.config.ServiceConsume2
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.batokenmodule.data.TokenCodes
import com.dradatro.batokenmodule.data.request.CloseSessionRequest
import com.dradatro.batokenmodule.data.request.CreateTokenRequest
import com.dradatro.batokenmodule.data.request.ReactivateTokenRequest
import com.dradatro.batokenmodule.ui.tokenView.TokenViewContract
import kotlinx.coroutines.flow.Flow
import java.util.UUID

class TokenViewModel(
    private val dataListener: TokenViewContract.Model.DataListener
) : TokenViewContract.Model {

    /**
     * Suspends only to fit the contract; the network work happens when the returned Flow is
     * collected.
     */
    override suspend fun closeSession(): Flow<Result2<String>> {
        val codeSession = BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        // The session code and phone come from the security store, and the cast to String throws
        // if either is missing.
        val request = CloseSessionRequest(
            codeSession,
            AppConfig.channelId,
            "1",
            numeroTelefono = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        )
        // The service code here is a literal rather than a TokenCodes entry.
        return ServiceConsume2<String>().serviceStr("DEX0011", request)
    }

    /**
     * code is sent as firmaDigital, not as a verification code.
     */
    override fun createToken(code: String) {
        val idDevice = BACUDataDeviceManager.getIdDevice()
        // The first 20 characters of a UUID string span three groups and their hyphens, so a new
        // id of the same length is made on each call.
        val idTransaction = UUID.randomUUID().toString().substring(0, 20)
        val enrolatoken = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name,BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val enrophone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val request = CreateTokenRequest(
            idCanal = 1,
            idTipoDispositivo = 1,
            idDispositivo = idDevice,
            idUnico = idTransaction,
            idClienteUnico = enrolatoken,
            numeroTelefono = enrophone,
            matricula = matricula,
            firmaDigital = code
        )
        // On success this calls onSuccess, the same callback reactivateToken uses, so a listener
        // on one instance cannot tell the two calls apart by callback alone.
        ServiceConsume2<Any>().service(TokenCodes.TOKEN_CREATION.value, request){ isError, res ->
            if (isError)
                dataListener.onError(res!!)
            else
                dataListener.onSuccess()
        }
    }

    /**
     * Builds the same fields as createToken, with code again sent as firmaDigital, but sends them
     * as a ReactivateTokenRequest under TOKEN_REACTIVATION.
     */
    override fun reactivateToken(code: String) {
        val idDevice = BACUDataDeviceManager.getIdDevice()
        val idTransaction = UUID.randomUUID().toString().substring(0, 20)
        val enrolatoken = BACUAppInit.getBACUSecurity().getData(PrefKey.UNIQUE_CLIENT.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val enrophone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val request = ReactivateTokenRequest(
            idCanal = 1,
            idTipoDispositivo = 1,
            idDispositivo = idDevice,
            idUnico = idTransaction,
            idClienteUnico = enrolatoken,
            numeroTelefono = enrophone,
            matricula = matricula,
            firmaDigital = code
        )
        ServiceConsume2<Any>().service(TokenCodes.TOKEN_REACTIVATION.value, request) { isError, res ->
            if (isError)
                // As in the other calls, an error with a null res throws at the non-null assertion
                // rather than reaching onError.
                dataListener.onError(res!!)
            else
                dataListener.onSuccess()
        }
    }
}
