/*
 * Validates a user's CURP and names against the BAZ0073 service and reports either the decoded
 * result or an error message to the contract's DataListener. The call is built by hand on a
 * Dispatchers.IO coroutine: it creates a BACUServicesInterface from retrofit, wraps the request
 * with getPetitionLoginJson, and posts it to the URL obtained by RSA-deciphering
 * AppConfig.baseUrlOpc. Only operation code 1 with non-empty datosSalida reaches onSuccess, and
 * every other outcome except cancellation reaches onError. validatePersonalData returns as soon as
 * the coroutine is launched, before any listener call.
 */
package com.dradatro.baupdatedatausermodule.data.model

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.baupdatedatausermodule.commons.ServiceConsume
import com.dradatro.baupdatedatausermodule.data.enums.CodeServices
import com.dradatro.baupdatedatausermodule.data.request.BAUValidatePersonalDataRequest
import com.dradatro.baupdatedatausermodule.data.response.BAUValidatePersonalDataResponse
import com.dradatro.baupdatedatausermodule.ui.personalData.BAUPersonalDataContract
import com.google.gson.reflect.TypeToken
import app.config.AppConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Holds no state besides the listener, so each validatePersonalData call runs an independent
 * request, and overlapping calls may report back in any order.
 */
class BAUPersonalDataModel(

    private val dataListener: BAUPersonalDataContract.Model.DataListener

) : BAUPersonalDataContract.Model {

    /**
     * Method to validate user's personal data
     *
     * @param curp user's curp
     * @param nombre user's primer or middle name
     * @param ap user's last name
     * @param am user's mother last name
     */
    override fun validatePersonalData(curp: String, nombre: String, ap: String, am: String) {
        // The surnames arrive non-null (the contract's form); idPais is always 1.
        val request = BAUValidatePersonalDataRequest(
            curp = curp,
            nombre = nombre,
            apPaterno = ap ?: ""  ,
            apMaterno = am ?: "",
            idCanal = AppConfig.channelId,
            idPais = 1
        )
        val serviceCode = CodeServices.BAZ0073_PERSONAL_DATA.code
        // apply serves as a receiver scope so that retrofit and gson below are read from
        // ServiceConsume; its return value is discarded.
        ServiceConsume.apply {
            // Runs on the Dispatchers.IO dispatcher; ServiceConsume's retrofit and gson must already
            // be set or the !! calls throw.
            GlobalScope.launch(Dispatchers.IO) {
                // A new service proxy is created on each call, and with() makes the post below a
                // call on that proxy.
                with(retrofit!!.create(BACUServicesInterface::class.java)) {
                    val petitionLoginJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(serviceCode, request, gson!!)
                    val headers = hashMapOf("Content-Type" to "application/json")
                    // enqueue hands the request to Retrofit's asynchronous execution, so the
                    // coroutine finishes without waiting for the reply and the outcome arrives
                    // only through the callback.
                    post(
                        BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                        petitionLoginJson,
                        headers).enqueue(BACURetrofitCallback(
                            object : BACUBaseCallback<BACUResponseGeneric>{
                                // Only codigoOperacion 1 counts as success; a null respuesta or a
                                // null code takes the error branch.
                                override fun onSuccess(t: BACUResponseGeneric) {
                                    val response = t.respuesta
                                    val codOpera : String = response?.codigoOperacion.toString()
                                    val msg : String? = t.respuesta?.mensaje.toString()
                                    val type : String? = t.respuesta?.tipoMensaje.toString()
                                    val detail : String? = t.respuesta?.detalleMensaje.toString()
                                    val operacion : Int? = t.respuesta?.codigoOperacion
                                    val msjError: String?

                                    if (operacion != null && operacion == 1) {
                                        // isNullOrEmpty treats a null respuesta, a null
                                        // datosSalida and an empty string alike, so operation 1
                                        // without a payload is reported as an error with the
                                        // server message or, if that is null, SERVER_ERROR's
                                        // message.
                                        if (t.respuesta?.datosSalida.isNullOrEmpty()){
                                            msjError = t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                            dataListener.onError(msjError!!)
                                        }else{
                                            val raw : String? = t.respuesta?.datosSalida.toString()
                                            // datosSalida carries the result as a JSON string,
                                            // which gson decodes into
                                            // BAUValidatePersonalDataResponse using the anonymous
                                            // TypeToken's type.
                                            val raws: BAUValidatePersonalDataResponse? = gson!!.fromJson(t.respuesta?.datosSalida, object : TypeToken<BAUValidatePersonalDataResponse>() {}.type)
                                            raws.toString()
                                            dataListener.onSuccess(raws!!)
                                        }
                                    } else {
                                        // Type codes are matched after every space is removed, so
                                        // a value such as "ERR 0008" selects the ERR0008 text;
                                        // ERR0000 and ERR0001 share one text, as do ERR0009 and
                                        // ERR0010.
                                        var tipoMensaje : String? = t.respuesta?.tipoMensaje?.replace(" ", "").toString()
                                        // Known error types get a fixed message; any other falls back to the server's message
                                        msjError = when(t.respuesta?.tipoMensaje?.replace(" ", "")){
                                            "ERR0000" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                            "ERR0001" -> "Por el momento no es posible realizar esta operación por favor intente más tarde"
                                            "ERR0008" -> "No se encontró registro del cliente."
                                            "ERR0009" -> "La información proporcionada no coincide con el cliente"
                                            "ERR0010" -> "La información proporcionada no coincide con el cliente"
                                            else -> t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message
                                        }
                                        // For an unknown type with a null server message the
                                        // SERVER_ERROR message is reported.
                                        dataListener.onError(msjError!!)
                                    }
                                }

                                // Failures passed as a BACException are forwarded with the
                                // exception's message, which must be non-null for the !! to
                                // succeed.
                                override fun onError(exception: BACException) {
                                    val msjError = exception.message
                                    dataListener.onError(msjError!!)
                                }
                                // Cancellation calls neither listener method, so the caller gets
                                // no outcome for a cancelled request.
                                override fun onCancel() {
                                }
                            })
                    )
                }
            }
        }
    }
}
