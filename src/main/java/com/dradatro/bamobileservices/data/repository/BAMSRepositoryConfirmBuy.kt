/*
 * Sends three kinds of request to the same backend endpoint: confirming a top-up, asking for a
 * confirmation code, and saving a frequent contact. Each method creates a BACUServicesInterface
 * from the shared Retrofit and wraps its request object into a petition JSON under an operation
 * code. It posts that JSON to the URL returned by BACUCipherRSA.decipherAlgorithmRSA for
 * AppConfig.baseUrlOpc and enqueues the call asynchronously. Results reach the caller only through
 * the OnFinishedListener callbacks. The class keeps no state between calls besides the injected
 * retrofit and gson, so the methods can be called in any order.
 */
package com.dradatro.bamobileservices.data.repository

import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamobileservices.commons.enums.BAMSEnumMobileServices
import com.dradatro.bamobileservices.data.contract.BAMSContractConfirmBuy
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.data.domain.request.BAMSEnvioCodigoConfirmacionRequest
import com.dradatro.bamobileservices.data.domain.request.BAMSNumeroFrecuenteRequest
import com.dradatro.bamobileservices.data.domain.request.BAMSRegistraRecargaRequest
import com.dradatro.bamobileservices.data.domain.response.BAMSEnvioCodigoConfirmacionResponse
import com.dradatro.bamobileservices.data.domain.response.BAMSRegistraRecargaResponse
import com.dradatro.bamobileservices.util.BAMSTaggingAuxiliar
import com.google.gson.Gson
import com.google.gson.JsonParser
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Implements the Model side of BAMSContractConfirmBuy. The gson instance serializes outgoing
 * requests and also maps the confirmation output into BAMSRegistraRecargaResponse.
 */
class BAMSRepositoryConfirmBuy(private val retrofit: Retrofit, val gson: Gson) : BAMSContractConfirmBuy.Model
{
    // Posts data under operation "BAZV20056". A non-empty datosSalida is treated as success and
    // passed to onConfirmationGotten. Otherwise tipoMensaje is mapped to a user-facing message for
    // onFailure.
    override fun confirmBuy(onFinishedListener: BAMSContractConfirmBuy.Model.OnFinishedListener, data: BAMSRegistraRecargaRequest)
    {
        val bacuServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson("BAZV20056", data, gson)
        val map = hashMapOf("Content-Type" to "application/json")
        val baczResponseGenericCall = bacuServicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), body, map)
        // The call is enqueued, so this method returns at once. The listener is invoked later from
        // the callback below, never from this method directly.
        baczResponseGenericCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>
        {
            override fun onSuccess(baczResponseGeneric: BACUResponseGeneric)
            {
                val mCodeOperation = baczResponseGeneric.respuesta?.codigoOperacion.toString()
                val mMessage = baczResponseGeneric.respuesta?.mensaje
                val mTypeMessage2 = baczResponseGeneric.respuesta?.tipoMensaje
                val mDetailMessage = baczResponseGeneric.respuesta?.detalleMensaje
                val mTypeMessage = baczResponseGeneric.respuesta?.tipoMensaje

                val mOutputData = baczResponseGeneric.respuesta?.datosSalida
                // Success is decided only by datosSalida, not by codigoOperacion. A reply with
                // codigoOperacion 1 but datosSalida "" or null still takes the error branch below.
                val mappingIsFinished = mOutputData != null && mOutputData.isNotEmpty()
                if (mappingIsFinished)
                {
                    val parser = JsonParser()
                    // datosSalida is a JSON string that must hold an object. A malformed string
                    // makes parse throw, and an array or primitive makes asJsonObject throw, both
                    // inside the callback.
                    val outJsonString = parser.parse(baczResponseGeneric.respuesta?.datosSalida)
                    val outJsonObject = outJsonString.asJsonObject
                    val bamsRegistraRecargaResponse: BAMSRegistraRecargaResponse = gson.fromJson(outJsonObject, BAMSRegistraRecargaResponse::class.java)
                    // The listener receives the parsed response before the remaining lines of this
                    // branch run.
                    onFinishedListener.onConfirmationGotten(bamsRegistraRecargaResponse)

                    val mCodeOperationLoc = baczResponseGeneric.respuesta?.codigoOperacion.toString()
                    val mMessageLoc = baczResponseGeneric.respuesta?.mensaje
                    val mTypeMessage2Loc = baczResponseGeneric.respuesta?.tipoMensaje
                    val mDetailMessageLoc = baczResponseGeneric.respuesta?.detalleMensaje
                } else
                { //Revisar si hubo error
                    // Known error codes map to fixed messages, and each branch returns so that the
                    // generic fallback after the when is not also reported. A null or unlisted
                    // tipoMensaje falls through to that fallback.
                    when (baczResponseGeneric.respuesta?.tipoMensaje)
                    {
                        "ERR0002" ->
                        {
                            // This code is passed through as the literal string "ERR0002" instead
                            // of a readable message, so the listener must handle it.
                            onFinishedListener.onFailure("ERR0002")
                            return
                        }
                        "ERR0009" ->
                        {
                            onFinishedListener.onFailure("Excedió el número de operaciones permitido, intente al día siguiente.")
                            return
                        }
                        "ERR0010" ->
                        {
                            onFinishedListener.onFailure("Código expirado")
                            return
                        }
                        "ERR0012"   ->
                        {
                            onFinishedListener.onFailure("Código incorrecto")
                            // Among the listed codes, only this one also records a tagging event,
                            // with value 2. The network-error path below uses 3.
                            BAMSTaggingAuxiliar.sendResponse(2)
                            return
                        }
                        "ERR0013"       ->
                        {
                            onFinishedListener.onFailure("Usuario bloqueado, intenta más tarde")
                            return
                        }
                        "ERR0030" ->
                        {
                            onFinishedListener.onFailure("Actualiza nuestra última versión y disfruta de las mejoras.")
                            return
                        }
                        "ERROR-PWDD-OPE"  ->
                        {
                            onFinishedListener.onFailure("Error al realizar operación, intente mas tarde")
                            return
                        }
                    }
                    // Fallback for unlisted codes: the server's mensaje is shown when present,
                    // otherwise a generic text. For example, tipoMensaje "ERR0099" with mensaje
                    // "X" yields onFailure("X"). A null mensaje yields "Error al completar la
                    // operacion".
                    if (baczResponseGeneric.respuesta?.mensaje != null) {
                        val errorGeneral = baczResponseGeneric.respuesta?.mensaje
                        if (errorGeneral != null) {
                            onFinishedListener.onFailure(errorGeneral)
                        }
                    }else{
                        onFinishedListener.onFailure("Error al completar la operacion")
                    }
                }
            }

            override fun onError(throwable: BACException)
            {
                // Uses the exception message when it exists, otherwise a fixed service-error text.
                // A tagging event with value 3 is then sent.
                onFinishedListener.onFailure(if(throwable.message==null) "Error en el servicio"  else throwable.message!!)
                BAMSTaggingAuxiliar.sendResponse(3)
            }

            // A cancelled call invokes no listener method, so the caller receives no result at all
            // in that case.
            override fun onCancel() {
                //noop
            }
        }))
    }

    // Requests a confirmation code under operation "DEX0096". The payload combines the user's
    // stored names, email and phone number with the channel id and the fixed values "1" and "2".
    override fun getCode(onFinishedListener: BAMSContractConfirmBuy.Model.OnFinishedListener)
    {
        // The arguments are positional, so their order must match the parameter order of
        // BAMSEnvioCodigoConfirmacionRequest. Every stored value is read from BACUAppInit's
        // security storage and converted with toString().
        val mCodeData = BAMSEnvioCodigoConfirmacionRequest(
            BACUAppInit.getBACUSecurity().getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            AppConfig.channelId.toString(),
            1.toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            2.toString()
        )
        val bacuServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0096", mCodeData, gson)

        val map = hashMapOf("Content-Type" to "application/json")
        val baczResponseGenericCall = bacuServicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), body, map)
        baczResponseGenericCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>{
            override fun onSuccess(mBACUResponseGeneric: BACUResponseGeneric)
            {
                val mCodeOperation = mBACUResponseGeneric.respuesta?.codigoOperacion.toString()
                val mOutputData = mBACUResponseGeneric.respuesta?.datosSalida.toString()
                val mDetailMessage = mBACUResponseGeneric.respuesta?.detalleMensaje.toString()
                val mMessage = mBACUResponseGeneric.respuesta?.mensaje.toString()
                val mTypeMessage = mBACUResponseGeneric.respuesta?.tipoMensaje.toString()
                val codigoOperacion = mBACUResponseGeneric.respuesta?.codigoOperacion
                // Only codigoOperacion equal to 1 counts as success. A null respuesta gives null
                // here, which fails the check.
                if (codigoOperacion == 1) {
                    // The response handed to the listener is built locally with the text
                    // "Correcto". Nothing from the server's datosSalida is used.
                    onFinishedListener.onCodeGotten(BAMSEnvioCodigoConfirmacionResponse("Correcto"))
                } else {
                    onFinishedListener.onFailure("Error al obtener código")
                }
            }

            // Unlike confirmBuy, this error path sends no tagging event.
            override fun onError(throwable: BACException) {
                onFinishedListener.onFailure(if(throwable.message==null) "Error en el servicio"  else throwable.message!!)
            }

            override fun onCancel()
            {
                //noop
            }
        }))
    }

    // Saves a frequent contact under the operation code held by BAZ0093_ALTA_FREQUENT_NUMBER. The
    // request carries the contact's name and number together with the stored session code,
    // matricula and phone number.
    override fun saveFrequentContact(
        data: BAMSDataContact,
        onFinishedListener: BAMSContractConfirmBuy.Model.OnFinishedListener
    )
    {
        // The arguments are positional in the constructor's order. data.name comes second and
        // data.number comes last, after the stored values.
        val mSaveFrequentContactRequest = BAMSNumeroFrecuenteRequest(
            AppConfig.channelId.toString(),
            data.name,
            BACUAppInit.getBACUSecurity().getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            1.toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
            BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString(),
             data.number
        )
        val bacuServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAMSEnumMobileServices.BAZ0093_ALTA_FREQUENT_NUMBER.codeStr, mSaveFrequentContactRequest, gson)
        val map = hashMapOf("Content-Type" to "application/json")
        val baczResponseGenericCall : Call<BACUResponseGeneric> = bacuServicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), body, map)
        baczResponseGenericCall.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric>
            {
                override fun onSuccess(baczResponseGeneric: BACUResponseGeneric)
                {
                    val mCodeOperation = baczResponseGeneric.respuesta?.codigoOperacion.toString()
                    val mOutputData = baczResponseGeneric.respuesta?.datosSalida.toString()
                    val mDetailMessage = baczResponseGeneric.respuesta?.detalleMensaje.toString()
                    val mMessage = baczResponseGeneric.respuesta?.mensaje.toString()
                    val mTypeMessage = baczResponseGeneric.respuesta?.tipoMensaje.toString()
                    val codigoOperacion = baczResponseGeneric.respuesta?.codigoOperacion
                    // Only codigoOperacion equal to 1 leads to onComplete. Every other result,
                    // including a null respuesta, reports onFailure(null).
                    if (codigoOperacion == 1) {
                        onFinishedListener.onComplete()
                    } else {
                        onFinishedListener.onFailure(null)
                    }
                }

                override fun onError(throwable: BACException) {
                    // Network errors also report onFailure(null), so the listener cannot tell a
                    // server rejection apart from a transport error. It must therefore accept a
                    // null message.
                    onFinishedListener.onFailure(null)
                }

                // Cancellation is ignored here as well, and no listener method runs.
                override fun onCancel() {

                }
            }))
    }
}
