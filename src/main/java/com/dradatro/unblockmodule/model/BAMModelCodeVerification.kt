/*
 * Sends the OTP requests of the unblock flow and reports outcomes to a BAdataListener. Each of the
 * three methods follows the same steps: it builds a request object and creates
 * BACUServicesInterface from the injected Retrofit. It then wraps the request into a JSON petition
 * with its operation code, deciphers AppConfig.baseUrlOpc and posts the call asynchronously.
 * Errors and cancellations map to onErrorPeticion and onCancelPeticion. The two validation methods
 * also branch on codigoOperacion, either showing the server message or moving on to the next view.
 */
package com.dradatro.unblockmodule.model

import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.unblockmodule.model.codeverification.codeVerificationOTPRequest
import com.dradatro.unblockmodule.model.codeverification.validateCodeOTP
import com.dradatro.unblockmodule.model.codeverification.validateCodeOTPEmail
import com.dradatro.unblockmodule.presenters.contracts.BAMContractCodeVerification
import com.google.gson.Gson
import retrofit2.Retrofit

class BAMModelCodeVerification(
    private val dataListener: BAMContractCodeVerification.codeVerificationModel.BAdataListener,
    private val retrofit: Retrofit,
    private val gson: Gson
) : BAMContractCodeVerification.codeVerificationModel {

    /**
     * Requests that a verification code be issued for the given tipoConsumo under operation
     * BAZ0091. Success only signals onSuccessPeticion and does not check the operation code.
     */
    override fun getCodeVerification(tipoConsumo: Int) {
        val request = codeVerificationOTPRequest(tipoConsumo = tipoConsumo)
        val service = retrofit.create(BACUServicesInterface::class.java)
        // The petition body combines the operation code with the request, serialized through the
        // injected Gson.
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            "BAZ0091",
            request,
            gson
        )

        val metaData = AppHelpers.pairToMap("Content-Type", "application/json")

        // The base URL is deciphered on every call rather than kept, so each request depends on
        // the RSA helper succeeding.
        val url = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)

        val call = service.post(
            url,
            body,
            metaData
        )



        val callback = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onError(error: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onSuccess(response: BACUResponseGeneric) {

                val codigo = response.respuesta?.codigoOperacion.toString()
                val mensaje = response.respuesta?.mensaje
                val tipoMensaje = response.respuesta?.tipoMensaje
                val detalleMensaje = response.respuesta?.detalleMensaje
                dataListener.onSuccessPeticion()
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }

        // enqueue returns at once and the callback runs when the call completes, so the caller of
        // this method receives no result directly.
        call.enqueue(BACURetrofitCallback<BACUResponseGeneric>(callback))
    }

    /**
     * Validates a typed confirmation code under operation BAZ0092 and routes the user by the
     * operation code that comes back.
     */
    override fun validateCode(code: String) {

        val request = validateCodeOTP(codigoConfirmacion = code)

        val service = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            "BAZ0092",
            request,
            gson
        )

        val metaData = AppHelpers.pairToMap("Content-Type", "application/json")

        val url = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)

        val call = service.post(
            url,
            body,
            metaData
        )

        val callback = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onError(error: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onSuccess(response: BACUResponseGeneric) {

                val codigo = response.respuesta?.codigoOperacion
                "=>" + response.respuesta?.codigoOperacion
                val mensaje = response.respuesta?.mensaje
                val tipoMensaje = response.respuesta?.tipoMensaje
                val detalleMensaje = response.respuesta?.detalleMensaje
                // onSuccessPeticion always fires first. For code 0 the listener therefore receives
                // success, then onErrorPeticion, then seeError, in that order.
                dataListener.onSuccessPeticion()
                // Code 0 passes the server message to seeError, which needs that message to be
                // present; code 1 calls nextView. A null code or any other value triggers neither
                // branch, leaving only onSuccessPeticion.
                if (codigo == 0) {
                    dataListener.onErrorPeticion()
                    dataListener.seeError(response.respuesta?.mensaje!!)
                }
                if (codigo == 1) {
                    dataListener.nextView()
                }
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }

        call.enqueue(BACURetrofitCallback<BACUResponseGeneric>(callback))
    }

    /**
     * Works like validateCode but uses operation BAZV20092 and sends tipoConsumo alongside the
     * code in validateCodeOTPEmail.
     */
    override fun validateOTP(code: String, tipoConsumo: Int) {

        val request = validateCodeOTPEmail(codigoConfirmacion = code, tipoConsumo = tipoConsumo)

        val service = retrofit.create(BACUServicesInterface::class.java)
        val body = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            "BAZV20092",
            request,
            gson
        )

        val metaData = AppHelpers.pairToMap("Content-Type", "application/json")

        val url = BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)

        val call = service.post(
            url,
            body,
            metaData
        )

        val callback = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onError(error: BACException) {
                dataListener.onErrorPeticion()
            }

            override fun onSuccess(response: BACUResponseGeneric) {

                val codigo = response.respuesta?.codigoOperacion
                "=>" + response.respuesta?.codigoOperacion
                val mensaje = response.respuesta?.mensaje
                val tipoMensaje = response.respuesta?.tipoMensaje
                val detalleMensaje = response.respuesta?.detalleMensaje
                // As in validateCode, success is signalled before the code check. Code 0 yields
                // success, then error, then seeError; code 1 yields success, then nextView.
                dataListener.onSuccessPeticion()
                if (codigo == 0) {
                    dataListener.onErrorPeticion()
                    dataListener.seeError(response.respuesta?.mensaje!!)
                }
                if (codigo == 1) {
                    dataListener.nextView()
                }
            }

            override fun onCancel() {
                dataListener.onCancelPeticion()
            }
        }

        call.enqueue(BACURetrofitCallback<BACUResponseGeneric>(callback))
    }

}
