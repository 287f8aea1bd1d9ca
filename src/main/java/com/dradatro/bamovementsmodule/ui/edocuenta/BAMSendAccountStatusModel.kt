/*
 * Asks a remote service to produce the account statement for one period and reports the outcome
 * through a callback. sendAccountStatus fills a BAMEstadoCuentaRequest from encrypted storage,
 * wraps it with the DEX0033 service code into a JSON body and posts it asynchronously to the
 * decrypted baseUrlOpc. A transport error or a reply whose codigoOperacion is not 1 ends in
 * onFailure; only code 1 ends in onAccountStatusSuccess.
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
import com.dradatro.bamovementsmodule.ui.edocuenta.data.BAMEnumServices
import com.dradatro.bamovementsmodule.ui.edocuenta.data.BAMEstadoCuentaRequest
import com.dradatro.bamovementsmodule.ui.edocuenta.presenter.BAMContractSendAccountStatus
import com.google.gson.Gson

import app.config.PrefKey
import app.config.AppConfig
import app.util.AppHelpers

import retrofit2.Retrofit

class BAMSendAccountStatusModel(private val retrofit: Retrofit, val gson: Gson) :
    BAMContractSendAccountStatus.Model {

    /**
     * Only the first entry of listPeriodos is sent, so the list must not be empty; an empty list
     * throws IndexOutOfBoundsException before any request is made.
     */
    override fun sendAccountStatus(
        finish: BAMContractSendAccountStatus.Model.onFinish,
        listPeriodos: ArrayList<String>
    ) {
        val headers = AppHelpers.singletonMap("Content-Type", "application/json")

        // idCanal and idPais are sent as strings here, while the period request passes idPais as
        // the number 1. The tutor names are sent empty, and idPais and idTipoConsulta are fixed at
        // "1".
        val request = BAMEstadoCuentaRequest(
            apMaternoTutor = "",
            apPaternoTutor = "",
            email = AppHelpers.getDataAsString(
                PrefKey.EMAIL_USER,
                BACUAppInit.getBACUSecurity(),
                BACUTypeObjectEncrypted.STRING_OBJECT
            ),
            idCanal = AppConfig.channelId.toString(),
            idPais = "1",
            idTipoConsulta = "1",
            nombreTutor = "",
            numeroTelefono = BACUAppInit.getBACUSecurity()
                .getData(
                    PrefKey.NUMERO_TELEFONO.name,
                    BACUTypeObjectEncrypted.STRING_OBJECT
                ).toString(),
            periodo = listPeriodos[0]
        )

        BACUAppInit.getBACUSecurity()
            .getData(
                PrefKey.HAS_TUTOR_DATA.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ).toString()

        val retrofitService = retrofit.create(BACUServicesInterface::class.java)
        val bodyGetAccountsJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            BAMEnumServices.DEX0033_ESTADO_DE_CUENTA.getCode(),
            request, gson
        )
        val callGetAccounts =
            retrofitService.post(
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
                bodyGetAccountsJson, headers
            )
        callGetAccounts.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            // Cancellation reaches neither finish callback.
            override fun onCancel() {
            }

            override fun onError(exception: BACException) {
                // Falls back to a fixed Spanish text when the exception has no message, so the
                // non-null assertion below holds.
                val error = if (exception.message == null) {
                    "Error en el servicio"
                } else {
                    exception.message
                }
                finish.onFailure(error!!)
            }

            override fun onSuccess(data: BACUResponseGeneric) {
                // A null respuesta also lands here because null != 1. The failure text is
                // tipoMensaje and mensaje joined by "+".
                if (data.respuesta?.codigoOperacion != 1) {
                    data.respuesta?.codigoOperacion.toString()
                    data.respuesta?.mensaje.toString()
                    data.respuesta?.detalleMensaje.toString()
                    data.respuesta?.tipoMensaje.toString()
                    data.respuesta?.datosSalida.toString()
                    finish.onFailure(data.respuesta?.tipoMensaje + "+" + data.respuesta?.mensaje)
                } else {

                    data.respuesta?.codigoOperacion.toString()
                    data.respuesta?.mensaje.toString()
                    data.respuesta?.detalleMensaje.toString()
                    data.respuesta?.tipoMensaje.toString()
                    data.respuesta?.datosSalida.toString()
                    // Reaching this branch means respuesta is non-null and its code equals 1, so
                    // the assertion cannot throw and the callback always receives 1.
                    finish.onAccountStatusSuccess(data.respuesta?.codigoOperacion!!)
                }
            }

        }))
    }
}
