/*
 * Runs a purchase confirmation through two POST calls to the same deciphered base URL. getCode
 * gathers the user's names, email and phone from encrypted storage, requests a code under service
 * DEX0096, and reports success only when codigoOperacion is 1. confirmBuy sends the caller's
 * BAGCRequestConfirmBuy under service BAZV30077. When datosSalida is present, it resets several
 * stored keys and parses the reply into BAGCResponseConfirmBuy; otherwise it maps known
 * tipoMensaje codes to fixed messages. Both methods report through the same OnFinishedListener and
 * send tagging value 3 from onError.
 */
package com.dradatro.bagiftcardsmodule.model

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.request.BAGCRequestGetCode
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseConfirmBuy
import com.dradatro.bagiftcardsmodule.model.data.response.BAGCResponseGetCode
import com.dradatro.bagiftcardsmodule.presenter.contract.BAGCContractConfirmBuy
import com.dradatro.bagiftcardsmodule.util.BAGCTaggingAuxiliar
import com.google.gson.Gson
import com.google.gson.JsonParser
import app.config.AppConfig
import app.config.PrefKey
import retrofit2.Retrofit

/**
 * Holds the injected Retrofit and Gson. Each call creates a fresh service proxy from retrofit, so
 * no request state is kept between calls.
 */
class BAGCModelConfirmBuy( private val retrofit: Retrofit, val gson: Gson) : BAGCContractConfirmBuy.Model {

    /**
     * The request object is sent as given, and no stored session or profile data is added here,
     * unlike getCode and requestCards.
     */
    override fun confirmBuy(
        onFinishedListener: BAGCContractConfirmBuy.Model.OnFinishedListener,
        data: BAGCRequestConfirmBuy
    ) {
        val apiService = retrofit.create(BACUServicesInterface::class.java)

        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            codigoServicio = "BAZV30077",
            dataPetition = data,
            gson = gson
        )

        val headerParams = hashMapOf("Content-Type" to "application/json")


        val call =
            apiService.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),body, headerParams)

        call.enqueue(
            BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {
                    val codigOperation = t.respuesta?.codigoOperacion.toString()
                    val messageOperation = t.respuesta?.mensaje
                    val typeMessage = t.respuesta?.tipoMensaje
                    val detailMessage = t.respuesta?.detalleMensaje
                    val outputData = t.respuesta?.datosSalida
                    // Any non-empty datosSalida counts as success, and codigoOperacion is not
                    // checked on this path.
                    if (!outputData.isNullOrEmpty()) {
                        // These writes run before parsing. The flags are set, both timestamps are
                        // zeroed, and the movements list and MTCN data are emptied even if the
                        // JSON below fails to parse and no listener method is reached.
                        BACUAppInit.getBACUSecurity().saveData("NOT_UPDATE", false)
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_FLAG.name, true)
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_FLAG.name, true)
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_LIST.name, "")
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
                        BACUAppInit.getBACUSecurity().saveData(PrefKey.MTCN_DATA.name, "")

                        // datosSalida must be a JSON object. A JSON array or primitive makes
                        // asJsonObject throw, and malformed text makes parseString throw.
                        val jsonObject = JsonParser.parseString(t.respuesta?.datosSalida)
                        val objetoInterno = jsonObject.asJsonObject
                        val response: BAGCResponseConfirmBuy = gson.fromJson(
                            objetoInterno, BAGCResponseConfirmBuy::class.java)
                        onFinishedListener.onConfirmationGotten(response)
                    }else {
                        // Each listed code reports a fixed message and returns, so the fallback
                        // after this when is reached only for codes not listed.
                        when (t.respuesta!!.tipoMensaje) {
                            "ERR0009" -> {
                                onFinishedListener.onFailure("Excedió el número de operaciones permitido, intente al día siguiente.")
                                return
                            }
                            "ERR0013" -> {
                                onFinishedListener.onFailure("Usuario bloqueado, intenta más tarde")
                                return
                            }
                            "ERR0012" -> {
                                onFinishedListener.onFailure("Código incorrecto")
                                // Only the wrong-code case sends a tag, with value 2, and it does
                                // so after reporting the failure. The other listed codes send no
                                // tag.
                                BAGCTaggingAuxiliar.sendResponse(2)
                                return
                            }
                            "ERR0010" -> {
                                onFinishedListener.onFailure("Código expirado")
                                return
                            }

                            "ERROR-PWDD-OPE" -> {
                                onFinishedListener.onFailure("Error al realizar operación, intente mas tarde")
                                return
                            }
                            "ERR0030" -> {
                                onFinishedListener.onFailure("Actualiza nuestra última versión y disfruta de las mejoras.")
                                return
                            }
                            "ERR0002" -> {
                                // Here the code itself, rather than a sentence, is passed on as
                                // the failure text.
                                onFinishedListener.onFailure("ERR0002")
                                return
                            }
                        }
                        // Unlisted codes report the server's mensaje, or a default text when
                        // mensaje is null.
                        t.respuesta?.mensaje?.let { onFinishedListener.onFailure(it) }
                            ?: onFinishedListener.onFailure("Error al completar la operacion")
                    }
                }

                override fun onError(exception: BACException) {
                    // The failure is reported before tagging with value 3, the same value getCode
                    // sends from onError.
                    onFinishedListener.onFailure(exception.message ?: "Error en el servicio")
                    BAGCTaggingAuxiliar.sendResponse(3)
                }

                // Cancellation is silent and leaves the listener without any callback.
                override fun onCancel() {

                }

            })
        )
    }

    /**
     * Builds the code request from stored profile data. Unlike requestCards, every field here is a
     * String, including cveCanal, idPais "1" and tipo "3".
     */
    override fun getCode(onFinishedListener: BAGCContractConfirmBuy.Model.OnFinishedListener) {
        // Each profile value goes through toString(), so a missing entry becomes the text "null"
        // in the request.
        val apellidoMaterno =
            BACUAppInit.getBACUSecurity().getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val apellidoPaterno =
            BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val correo = BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val cveCanal = AppConfig.channelId.toString()
        val idPais = 1.toString()
        val nombre = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val segundoNombre = BACUAppInit.getBACUSecurity().getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        val telefono = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        // tipoConsumo is always sent as the fixed value "3".
        val tipo = 3.toString()

        val param = BAGCRequestGetCode(
            apMaterno = apellidoMaterno,
            apPaterno = apellidoPaterno,
            email = correo,
            idCanal = cveCanal,
            idPais = idPais,
            nombre = nombre,
            numeroTelefono = telefono,
            segundoNombre = segundoNombre,
            tipoConsumo = tipo
        )
        val apiService = retrofit.create(BACUServicesInterface::class.java)
        // Uses the same envelope, header and endpoint as confirmBuy, and only the service code and
        // payload differ.
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            codigoServicio = "DEX0096",
            dataPetition = param,
            gson = gson
        )

        val headerParams = hashMapOf("Content-Type" to "application/json")

        val call =
            apiService.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),body, headerParams)
        call.enqueue(
            BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onSuccess(t: BACUResponseGeneric) {
                    // Only codigoOperacion 1 counts as success. The listener then gets a fixed
                    // "Correcto" response, and datosSalida is never read.
                    if (t.respuesta!!.codigoOperacion == 1) {
                        onFinishedListener.onCodeGotten(BAGCResponseGetCode("Correcto"))
                    } else {
                        // If mensaje is null, a default text is reported instead.
                        t.respuesta?.mensaje?.let { onFinishedListener.onFailure(it) }
                            ?: onFinishedListener.onFailure("Error al completar la operacion")
                    }
                }

                override fun onError(exception: BACException) {
                    onFinishedListener.onFailure(exception.message ?: "Error en el servicio")
                    // Tag value 3 is sent after the listener has been told of the failure.
                    BAGCTaggingAuxiliar.sendResponse(3)
                }

                // As in confirmBuy, a cancelled call produces no listener callback.
                override fun onCancel() {

                }

            })
        )
    }
}
