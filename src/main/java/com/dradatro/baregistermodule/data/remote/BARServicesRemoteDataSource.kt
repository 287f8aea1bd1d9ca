/*
 * Sends each registration step to the remote service as a JSON POST and turns the generic envelope
 * it returns into typed results for the caller. Every method builds a petition from a
 * BAREnumServices code and its request, posts it through a Retrofit proxy, and enqueues an adapter
 * callback that passes errors and cancellations through unchanged. The adapter's onSuccess reads
 * response.respuesta. A null envelope becomes SERVER_ERROR, and a nonzero codigoOperacion is
 * success; some methods also require tipoMensaje "INFORMACION". Any other outcome becomes a
 * BACException carrying the server's mensaje. The Gson type tokens in this package parse the
 * datosSalida payload into response classes.
 */
package com.dradatro.baregistermodule.data.remote

import android.content.Context
import app.config.AppConfig
import app.util.AppHelpers
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.baregistermodule.application.commons.BAREnumServices
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.application.commons.registeruser.BARParameterSend
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.repository.BARServiceDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestCdPostal
import com.dradatro.baregistermodule.domain.request.BARRequestDataValid
import com.dradatro.baregistermodule.domain.request.BARRequestPhoto
import com.dradatro.baregistermodule.domain.request.BARRequestPhotoDelete
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterUser
import com.dradatro.baregistermodule.domain.request.BARRequestSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseDirectionCodePostal
import com.dradatro.baregistermodule.domain.response.BARResponseRegisterIntent
import com.dradatro.baregistermodule.domain.response.BARResponseRegistro
import com.dradatro.baregistermodule.domain.response.BARResponseSendCodeConfirm
import com.dradatro.baregistermodule.domain.response.BARResponseValidCurp
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Retrofit

/**
 * Implements BARServiceDataSource over Retrofit. retrofit builds a fresh service proxy on every
 * call, and gson both serializes the requests and parses datosSalida. context is used only to open
 * BACUSecurity storage in validDataCurp. Each method only starts a request and returns; its result
 * reaches the caller later through the callback it was given.
 */
class BARServicesRemoteDataSource(val retrofit: Retrofit, val gson: Gson, val context: Context): BARServiceDataSource{
    private val TAG = BARServicesRemoteDataSource::class.java.simpleName

    /**
     * Validates the user's data under service DEX0005 and returns a BARDataUserCurp built from the
     * server's answer. As a side effect it stores the raw answer in secure storage.
     */
    override fun validDataCurp(request : BARRequestDataValid, callBack: BACUBaseCallback<BARDataUserCurp>) {
        //establecer conexion a WEB SERVICE
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        //Obtener petición RST en JSON
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0005_DATA_VALID.codeStr, request, gson)
        // The only header sent is the JSON content type; every method in this class sends this
        // same single header.
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        // The endpoint is not a literal: AppConfig.baseUrlOpc is passed through the RSA decipher
        // on each call. All services share this one URL and differ only in the service code given
        // to getPetitionLoginJson.
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        // Adapts the generic envelope to the caller's typed callback. onError and onCancel forward
        // directly, so transport failures reach the caller unchanged.
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje
                response.respuesta?.tipoMensaje
                response.respuesta?.detalleMensaje
                response.respuesta?.datosSalida
                // A missing respuesta block cannot be interpreted, so it is reported as
                // SERVER_ERROR, and return keeps the success branch from running.
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Any codigoOperacion other than 0 counts as success, including null, because null
                // != 0 is true in Kotlin; only 0 takes the error branch.
                if(response.respuesta?.codigoOperacion != 0){
                    val datosSalida = response.respuesta?.datosSalida!!
                    // The type token supplies BARResponseValidCurp so Gson can map the datosSalida
                    // JSON string onto it.
                    val curpData: BARResponseValidCurp = gson.fromJson(datosSalida, BARValidDataCurpTypeToken().type)
                    val security = BACUSecurity(context)
                    // The raw datosSalida JSON, not the mapped object, is saved under the
                    // PARAM_DATA_VALID key, so it keeps every field the server sent.
                    security.saveData(BARParameterSend.PARAM_DATA_VALID.valueStr, datosSalida)
                    // Copies the fields one by one into the app model. A few names differ:
                    // folioIdentificacion becomes folio, and numeroExterior and numeroInterior
                    // become numExterior and numInterior.
                    var data = BARDataUserCurp()
                    data.nombre = curpData.nombre
                    data.apPaterno = curpData.apPaterno
                    data.apMaterno = curpData.apMaterno
                    data.sexo = curpData.sexo
                    data.correo = curpData.correo
                    data.fechaNacimiento = curpData.fechaNacimiento
                    data.telefono = curpData.telefono
                    data.curp = curpData.curp
                    data.matricula = curpData.matricula
                    data.segundoNombre = curpData.segundoNombre
                    data.folio = curpData.folioIdentificacion
                    data.calle = curpData.calle
                    data.codigoPostal = curpData.codigoPostal
                    data.colonia = curpData.colonia
                    data.estado = curpData.estado
                    data.municipio = curpData.municipio
                    data.numExterior = curpData.numeroExterior
                    data.numInterior = curpData.numeroInterior
                    data.programa = curpData.programa
                    data.subPrograma = curpData.subPrograma
                    data.matricula= curpData.matricula
                    callBack.onSuccess(data)
                } else {
                    // The default error is code 204 with the server's mensaje. If tipoMensaje
                    // equals ERR0008's codeError, the code stays 204 but the local ERR0008 text
                    // replaces the message. If it equals ERR0009's codeError, the code becomes 301
                    // with ERR0009's text. Example: codigoOperacion 0 with the ERR0009 tipoMensaje
                    // reaches the caller as code 301.
                    var code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    if (response.respuesta?.tipoMensaje.equals(BARMessage.ERR0008.codeError)){
                        code = BACExeptionCode(204,BARMessage.ERR0008.message)
                    }else if(response.respuesta?.tipoMensaje.equals(BARMessage.ERR0009.codeError)){
                        code = BACExeptionCode(301,BARMessage.ERR0009.message)
                    }
                    callBack.onError(BACException.newInstance(code))
                    response.respuesta?.codigoOperacion.toString()
                    response.respuesta?.mensaje
                    response.respuesta?.tipoMensaje
                    response.respuesta?.detalleMensaje
                    response.respuesta?.datosSalida
                }
            }
        }
        // Retrofit's enqueue runs the call asynchronously, so this method returns at once and the
        // outcome arrives only through callBack.
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Looks up the colonies for a postal code under service DEX0025 and parses datosSalida into
     * BARResponseDirectionCodePostal.
     */
    override fun getColonies(request: BARRequestCdPostal, callBack: BACUBaseCallback<BARResponseDirectionCodePostal>) {
        //establecer conexion a WEB SERVICE
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        //Obtener petición RST en JSON
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0025_CODE_POSTAL.codeStr, request, gson)
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }

                // As in validDataCurp, only codigoOperacion 0 is treated as failure. Any other
                // value sends datosSalida to Gson through the colonies type token.
                if(response.respuesta?.codigoOperacion != 0){
                    val data: BARResponseDirectionCodePostal = gson.fromJson(
                        response.respuesta?.datosSalida,
                        BARGetColoniesTypeToken().type
                    )
                    callBack.onSuccess(data)
                } else {
                    // When the server sends no mensaje, a fixed Spanish fallback is used so the
                    // error always carries text. The code here is always 204.
                    val msg = response.respuesta?.mensaje ?: "Por el momento no es posible realizar la operación, inténtelo más tarde."
                    val code = BACExeptionCode(204,msg)
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Uploads a user photo under service DEX0041, and on success returns only the server's message
     * string.
     */
    override fun savePhotoUser(request: BARRequestPhoto, callBack: BACUBaseCallback<String>) {
        //establecer conexion a WEB SERVICE
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        //Obtener petición RST en JSON
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0041_SAVE_POTHO.codeStr, request, gson)
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.toString()
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje.toString()
                response.respuesta?.tipoMensaje
                response.respuesta?.datosSalida.toString()
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // This check is stricter than validDataCurp: success needs both a nonzero
                // codigoOperacion and a tipoMensaje of exactly "INFORMACION". Example:
                // codigoOperacion 1 with tipoMensaje "ERROR" falls to the error branch.
                if(response.respuesta?.codigoOperacion != 0 && response.respuesta?.tipoMensaje=="INFORMACION"){
                    response.respuesta?.tipoMensaje!!
                    // The result is the server's mensaje text itself; datosSalida is not read
                    // here.
                    callBack.onSuccess(response.respuesta?.mensaje!!)
                } else {
                    // Every failure, whether codigoOperacion 0 or a non-INFORMACION type, is
                    // reported as code 204 with the server's mensaje.
                    val code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    response.respuesta?.tipoMensaje
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Deletes a stored user photo under service DEX0043. It uses the same success rule and string
     * result as savePhotoUser.
     */
    override fun deletePhotoUser(request: BARRequestPhotoDelete, callBack: BACUBaseCallback<String>) {
        //establecer conexion a WEB SERVICE
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        //Obtener petición RST en JSON
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0043_DELETE_PHOTO.codeStr, request, gson)
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.toString()
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje.toString()
                response.respuesta?.tipoMensaje
                response.respuesta?.datosSalida.toString()
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Success requires both a nonzero codigoOperacion and tipoMensaje "INFORMACION";
                // the caller receives the server's mensaje.
                if(response.respuesta?.codigoOperacion != 0 && response.respuesta?.tipoMensaje=="INFORMACION"){
                    callBack.onSuccess(response.respuesta?.mensaje!!)
                } else {
                    val code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    response.respuesta?.tipoMensaje
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Records a registration attempt under service DEX0066 and returns a BARResponseRegisterIntent
     * holding only the server's message.
     */
    override fun registerIntent(request: BARRequestRegisterIntent, callBack: BACUBaseCallback<BARResponseRegisterIntent>) {
        //establecer conexion a WEB SERVICE
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        //Obtener petición RST en JSON
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0066_REGISTER_INTENT.codeStr, request, gson)
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Only codigoOperacion decides the outcome here; tipoMensaje is not checked,
                // unlike the photo and save-user calls.
                if(response.respuesta?.codigoOperacion != 0){
                    response.respuesta?.mensaje
                    // No payload is parsed. The response object is built locally, and only mensaje
                    // is copied into it, which may be null.
                    callBack.onSuccess(BARResponseRegisterIntent().apply {
                        mensaje = response.respuesta?.mensaje
                    })
                } else {
                    response.respuesta?.mensaje
                    response.respuesta?.tipoMensaje
                    val code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Submits the completed registration under service DEX0095 and parses the returned datosSalida
     * into BARResponseRegistro.
     */
    override fun saveDataUser(request: BARRequestRegisterUser, callBack: BACUBaseCallback<BARResponseRegistro>) {
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0095_SAVE_USER.codeStr, request, gson)
        val header = AppHelpers.pairToMap("Content-Type", "application/json")
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }

            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onSuccess(response: BACUResponseGeneric) {
                response.toString()
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje.toString()
                response.respuesta?.tipoMensaje
                response.respuesta?.datosSalida.toString()
                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // Success needs both a nonzero codigoOperacion and tipoMensaje "INFORMACION". Only
                // then is datosSalida parsed through BARSaveDataUserTypeToken.
                if(response.respuesta?.codigoOperacion != 0 && response.respuesta?.tipoMensaje=="INFORMACION"){
                    val data: BARResponseRegistro = gson.fromJson(response.respuesta?.datosSalida, BARSaveDataUserTypeToken().type)
                    callBack.onSuccess(data)
                } else {
                    // Any other envelope becomes a code 204 error with the server's mensaje.
                    val code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    response.respuesta?.tipoMensaje
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }

    /**
     * Requests a confirmation code under service DEX0096. The server may answer with a full
     * payload or with only a message.
     */
    override fun sendCodeConfirm(request: BARRequestSendCodeConfirm, callBack: BACUBaseCallback<BARResponseSendCodeConfirm>) {
        val api: BACUServicesInterface = retrofit.create(BACUServicesInterface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(BAREnumServices.DEX0096_SEND_CODE_CONFIRM.codeStr, request, gson)
        // The header map is built by hand here, but its content matches the single JSON
        // content-type entry used by the other methods.
        val header: MutableMap<String, String> = HashMap()
        header["Content-Type"] = "application/json"
        petition.toString()
        val callService: Call<BACUResponseGeneric> =api.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), petition, header)
        val baCallback = object : BACUBaseCallback<BACUResponseGeneric> {
            // Error al consumir el  WEB SERVICE
            override fun onError(error: BACException) {
                callBack.onError(error)
            }
            // Cancelar solicitud
            override fun onCancel() {
                callBack.onCancel()
            }
            override fun onSuccess(response: BACUResponseGeneric) {
                response.respuesta.toString()

                if (response.respuesta==null){
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }
                // As in validDataCurp and getColonies, only codigoOperacion 0 is a failure;
                // tipoMensaje is not checked.
                if(response.respuesta?.codigoOperacion != 0){
                    val datosSalida = response.respuesta?.datosSalida
                    var data = BARResponseSendCodeConfirm()
                    // An empty datosSalida string means there is no payload, so the default object
                    // carries only the server's mensaje in message. Any other value is parsed as a
                    // complete BARResponseSendCodeConfirm.
                    if (datosSalida==""){
                        data.message = response.respuesta?.mensaje!!
                    } else {
                        data = gson.fromJson<BARResponseSendCodeConfirm>(datosSalida, BARSendCodeConfirmTypeToken().type)
                    }
                    callBack.onSuccess(data)
                } else {
                    // A codigoOperacion of 0 is reported as code 204 with the server's mensaje.
                    val code = BACExeptionCode(204,response.respuesta?.mensaje!!)
                    callBack.onError(BACException.newInstance(code))
                }
            }
        }
        callService.enqueue(BACURetrofitCallback(baCallback))
    }
}
