/*
 * Fetches the statement periods available to the client from a remote service and hands them to a
 * callback. getPeriodos builds a BAMConsultaPeriodoRequest, wraps it with the DEX0032 service code
 * into a JSON body, posts it to the decrypted baseUrlOpc through a Retrofit service and enqueues
 * the call. The reply takes one of three paths: a transport error goes to onFailure, a reply whose
 * codigoOperacion is not 1 also goes to onFailure, and a reply with code 1 has its datosSalida
 * text parsed into DatosSalida and passed to onPeriodsObtained.
 */
package com.dradatro.bamovementsmodule.ui.edocuenta

import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bamovementsmodule.ui.edocuenta.data.BAMConsultaPeriodoRequest
import com.dradatro.bamovementsmodule.ui.edocuenta.data.BAMEnumServices
import com.dradatro.bamovementsmodule.ui.edocuenta.data.DatosSalida
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractAccountStatus
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser

import app.config.PrefKey
import app.config.AppConfig
import app.util.AppHelpers

import retrofit2.Retrofit

/**
 * The Retrofit instance and Gson come from the caller; BAMAccountStatusPresenter builds both.
 */
class BAMAccountStatusModel(private val retrofit: Retrofit, val gson: Gson) :
    BAMContractAccountStatus.Model {

    /**
     * Asks for the statement periods of the client, identified by the stored phone number with
     * idPais 1, and reports through onFinish asynchronously.
     */
    override fun getPeriodos(onFinish: BAMContractAccountStatus.Model.onFinish) {
        val headers = AppHelpers.singletonMap("Content-Type", "application/json")
        val consultaPeriodoRequest = BAMConsultaPeriodoRequest(
            idCanal = AppConfig.channelId,
            idPais = 1,
            numeroTelefono = BACUAppInit.getBACUSecurity()
                .getData(
                    PrefKey.NUMERO_TELEFONO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ).toString()
        )

        val retrofitService = retrofit.create(BACUServicesInterface::class.java)
        val bodyGetAccountsJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAMEnumServices.DEX0032_CONSULTA_PERIODO.getCode(),
            consultaPeriodoRequest, gson
        )
        // The target address is the decrypted baseUrlOpc, sent together with the JSON body and the
        // content-type header.
        val callGetAccounts =
            retrofitService.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                bodyGetAccountsJson, headers
            )
        callGetAccounts.enqueue(BACURetrofitCallback(object :
            BACUBaseCallback<BACUResponseGeneric> {
            // A cancelled call reaches neither callback of onFinish, so the caller is not told.
            override fun onCancel() {
            }

            override fun onError(exception: BACException) {
                // A missing exception message falls back to a fixed Spanish text, so onFailure
                // always gets a non-null string.
                val error = if (exception.message == null) {
                    "Error en el servicio"
                } else {
                    exception.message
                }
                onFinish.onFailure(error!!)
            }

            override fun onSuccess(data: BACUResponseGeneric) {
                data.respuesta?.codigoOperacion.toString()
                data.respuesta?.datosSalida.toString()
                data.respuesta?.detalleMensaje.toString()
                data.respuesta?.mensaje.toString()
                data.respuesta?.tipoMensaje.toString()

                // Anything other than 1 counts as failure, including a missing respuesta, since
                // null != 1. The message joins tipoMensaje and mensaje with "+", so "A" and "B"
                // give "A+B", and a null part prints as "null".
                if (data.respuesta?.codigoOperacion != 1) {
                    onFinish.onFailure(data.respuesta?.tipoMensaje + "+" + data.respuesta?.mensaje)
                } else {
                    val parser = JsonParser()
                    // datosSalida holds JSON text inside the response. It must parse to an object;
                    // otherwise asJsonObject throws.
                    val elem: JsonElement = parser.parse(data.respuesta!!.datosSalida)
                    val objeto = elem.asJsonObject
                    val respuestaSerializada: DatosSalida = gson
                        .fromJson(objeto, DatosSalida::class.java)

                    respuestaSerializada.toString()
                    onFinish.onPeriodsObtained(respuestaSerializada)
                }
            }
        }))
    }
}
