/*
 * Implements the login module's remote calls: two token checks sent through ServiceConsume2 under
 * fixed service codes, and a Retrofit login that posts to a deciphered base URL. The token calls
 * report their outcome as an Int to a lambda: 1 for a failed call, 2 for a cancelled token and 4
 * otherwise. Login runs only after ValidateUsersDevices accepts the user on this device. A
 * successful reply is decoded from datosSalida into BALResponse and passed to the caller. It is
 * then written field by field into BACUAppInit's secure storage, and the balance and movements
 * flags are reset.
 */
package com.dradatro.baloginmodule.data.remote

import app.config.AppConfig
import app.config.PrefKey
import app.config.ServiceConsume2
import app.core.login.settings.remote.LoginRemoteSettings
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACExeptionCode
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.toast.BACUNumberUtils
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.baloginmodule.data.model.login.CancelTokenRequest
import com.dradatro.baloginmodule.data.model.login.HasTokenRequest
import com.dradatro.baloginmodule.data.repository.BALServiceDataSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import javax.inject.Inject
import session.codes.SessionCode
import retrofit2.Retrofit

/**
 * Retrofit builds the BACUServicesInterface on each login, and gson both serialises the login body
 * and decodes the datosSalida payload.
 */
class BALServicesRemoteDataSource @Inject constructor(val retrofit: Retrofit, val gson: Gson): BALServiceDataSource {

    /** Cancelar token */
    override fun cancelToken(
        uniqueClient:String,
        phoneNumber: String,
        matricula: String,
        response: (resultResponse: Int) -> Unit
    ) {
        val consume = ServiceConsume2<Any>()
        // A UUID string is 36 characters with hyphens, so substring(0,20) gives a fresh
        // 20-character transaction id, e.g. 1b4e28ba-2fa1-11d2-8 from
        // 1b4e28ba-2fa1-11d2-883f-0016d3cca427.
        val transactionId = UUID.randomUUID().toString().substring(0,20)
        val request = CancelTokenRequest(
            idCanal = 1,
            idUnico = transactionId,
            idClienteUnico = uniqueClient,
            numeroTelefono = phoneNumber,
            matricula = matricula
        )

        // Only the success flag is read and the reply text is ignored, so any successful call maps
        // to 2 and any failure maps to 1.
        consume.service("BAZV10115", request) { success, text ->
            if (success)
                response(2)//2 canceledToken
            else
                response(1)//error to cancel token
        }
    }

    /** Token service */
    override fun hasToken(
        uniqueClient:String,
        phoneNumber: String,
        matricula: String,
        response: (resultResponse: Int) -> Unit
    ) {
        val consume = ServiceConsume2<Any>()
        val idDevice = BACUDataDeviceManager.getIdDevice()
        val transactionId = UUID.randomUUID().toString().substring(0,20)
        val request = HasTokenRequest(
            idCanal = 1,
            idTipoDispositivo = 1,
            idDispositivo = idDevice,
            idUnico = transactionId,
            idClienteUnico = uniqueClient,
            numeroTelefono = phoneNumber,
            matricula = matricula
        )

        // When token validation is switched off in the remote settings, the service is not called
        // and the caller gets 4, the same code as an active or blocked token.
        if (!LoginRemoteSettings.instance.tokenValidationEnabled) {
            response(4)//Error -> Token is block
            return
        }

        consume.service("BAZV10112", request) { success, text ->
            if (success) {
                // The reply text is upper-cased with Locale.US before matching, so differences in
                // letter case don't matter. Only TOKEN CANCELADO yields 2, and every other text,
                // known or not, yields 4.
                when (text!!.uppercase(Locale.US)) {
                    "TOKEN ACTIVO" -> response(4)
                    "TOKEN CANCELADO" -> response(2) //2 is token canceled
                    "TOKEN BLOQUEADO" -> response(4)
                    "EL CLIENTE YA TIENE INFORMACION REGISTRADA." -> response(4)
                    else -> {
                        response(4)
                    }
                }
            } else {
                // A failed call maps to 1, the error code both token methods share.
                response(1)
            }
        }
    }

    override fun login(
        request: BALRequest,
        callBack: BACUBaseCallback<BALResponse>
    ) {
        // A new service proxy is created from the injected Retrofit on every login.
        val dataSourceRequest =
            retrofit.create(BACUServicesInterface::class.java)
        // The body wraps the BALRequest together with the DEX0010_BEGIN_SESSION code, serialised
        // with the injected gson.
        val bodyRequest = BACApiRetrofitServiceHealth.getPetitionLoginJson(
            SessionCode.DEX0010_BEGIN_SESSION.codeStr,
            request,
            gson
        )//Body
        // The base URL is kept RSA-enciphered in AppConfig and is deciphered on each call. The
        // Call is only built here and is not sent until device validation below succeeds.
        val eventCal =
            dataSourceRequest.post(
                BACUCipherRSA.decipherAlgorithmRSA(
                    AppConfig.baseUrlOpc
                ),
                bodyRequest,
                hashMapOf(
                    Pair(
                        "Content-Type",
                        "application/json"
                    )
                )
            )

        // Adapts the generic envelope to the caller's BALResponse callback, turning
        // codigoOperacion into either success or error.
        val callBackResponse = object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {
                val codeOperation = response.respuesta?.codigoOperacion.toString()
                val operationData = response.respuesta?.datosSalida.toString()
                val detMessage = response.respuesta?.detalleMensaje.toString()
                val message = response.respuesta?.mensaje.toString()
                val typeMessage = response.respuesta?.tipoMensaje.toString()

                //VALIDAR RESPUESTA CODIGO Y DETALLE MENSAJE

                if (response.respuesta == null) {
                    callBack.onError(BACException(BACException.SERVER_ERROR))
                    return
                }


                // Any non-zero codigoOperacion is treated as a successful login, while 0 is a
                // rejection handled in the else branch.
                if (response.respuesta?.codigoOperacion != 0) {

                    val data = response.respuesta?.datosSalida
                    val responseType = object : TypeToken<BALResponse>() {}.type//Respuesta
                    // datosSalida carries the account profile as JSON, which is decoded through a
                    // TypeToken into BALResponse.
                    val balResponse: BALResponse = gson.fromJson(data, responseType)

                    // Obtén la fecha y hora actual
                    val fechaHoraActual = SimpleDateFormat(
                        "dd/MM/yyyy HH:mm:ss"
                    ).apply {
                        // The last-access text always uses Mexico City time, whatever the device
                        // zone. It is formatted as dd/MM/yyyy HH:mm:ss and stored under
                        // ULTIMO_ACCESSO with an Último Acceso prefix.
                        timeZone = TimeZone.getTimeZone("America/Mexico_City")
                    }.format(Date())
                    BACUAppInit.getBACUSecurity().saveData("ULTIMO_ACCESSO", "Último Acceso $fechaHoraActual")
                    // The caller's onSuccess runs before any of the profile keys below are saved.
                    callBack.onSuccess(balResponse)

                    //cuenta
                    val codigoSesion = balResponse.codigoSesion
                    val matricula = balResponse.matricula
                    val numeroTel = balResponse.numeroTelefono
                    val nombre = balResponse.nombre
                    val secondNam = balResponse.segundoNombre
                    val apPaterno = balResponse.apPaterno
                    val apMaterno = balResponse.apMaterno
                    val email = balResponse.correo
                    val clabe = balResponse.cuentas.clabe
                    val account = balResponse.cuentas.cuenta
                    val birthday = balResponse.fechaNacimiento
                    val unqueClient = balResponse.uniqueClient


                    BACUAppInit.getBACUSecurity().run {//Base app bacommons
                        // Every value in this block is written through the BACUSecurity instance,
                        // with the PrefKey enum names as keys.
                        saveData(PrefKey.BIENESTAR_PWD.name, request.password)
                        saveData(PrefKey.FIRST_NAME_USER.name, balResponse.nombre)
                        saveData(PrefKey.SECOND_NAME_USER.name, balResponse.segundoNombre)
                        saveData(PrefKey.AP_PATERNO_USER.name, balResponse.apPaterno)
                        saveData(PrefKey.AP_MATERNO_USER.name, balResponse.apMaterno)
                        saveData(PrefKey.ACCOUNT_USER.name, balResponse.cuentas.cuenta)
                        saveData(
                            PrefKey.NUMERO_TELEFONO.name,
                            if (balResponse.numeroTelefono.isNullOrEmpty()) {
                                "Empty_from_login_service_AN"
                            } else {
                                balResponse.numeroTelefono
                            }
                        )
                        saveData(PrefKey.CODE_SESSION.name, balResponse.codigoSesion)
                        saveData(PrefKey.MATRICULA.name, balResponse.matricula)
                        saveData(PrefKey.EMAIL_USER.name, balResponse.correo)
                        saveData(PrefKey.BIRTHDAY_USER.name, balResponse.fechaNacimiento)
                        saveData(PrefKey.ACCOUNT_CLABE.name, balResponse.cuentas.clabe)
                        saveData(
                            PrefKey.UNIQUE_CLIENT.name,
                            if (balResponse.uniqueClient.isNullOrEmpty()) {
                                "Empty_from_login_service_AN"
                            } else {
                                balResponse.uniqueClient
                            }
                        )

                        // The password is also set on properties, in addition to the stored
                        // BIENESTAR_PWD entry.
                        properties.password = request.password

                        // LAPSE_RECALL is read back as an Int and handed to getDateMoreSeconds.
                        // The result is saved as the timestamp for both balance and movements, and
                        // both of their flags are reset to false.
                        val seconds = BACUDatesUtils.getDateMoreSeconds(
                            getData(
                                PrefKey.LAPSE_RECALL.name,
                                BACUTypeObjectEncrypted.INT_OBJECT
                            ) as Int
                        )
                        saveData(PrefKey.SALDO_FLAG.name, false)
                        saveData(PrefKey.MOVEMENTS_FLAG.name, false)
                        saveData(PrefKey.SALDO_TIMESTAMP.name, seconds)
                        saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, seconds)

                        // A null or empty saldo stores 0. Otherwise DATA_SALDO gets the
                        // currency-formatted value and MONEY_USER the raw string, so a saldo of
                        // "1500" stores its formatted form in DATA_SALDO and "1500" in MONEY_USER.
                        if (balResponse.saldo == null) {
                            saveData(
                                PrefKey.DATA_SALDO.name,
                                BACUNumberUtils.formatSaldoToCurrencyInteger("0")
                            )
                            saveData(PrefKey.MONEY_USER.name, "0")
                        } else {
                            saveData(
                                PrefKey.DATA_SALDO.name,
                                BACUNumberUtils.formatSaldoToCurrencyInteger(
                                    if (balResponse.saldo.isNullOrEmpty()) "0" else balResponse.saldo
                                )
                            )
                            saveData(
                                PrefKey.MONEY_USER.name, if (balResponse.saldo.isNullOrEmpty()) "0" else balResponse.saldo
                            )
                        }
                    }
                } else {

                    // A codigoOperacion of 0 becomes an error with code 204 that carries the
                    // server's mensaje.
                    val messageLocal: String? = response.respuesta?.mensaje

                    val exceptionError = BACExeptionCode(204, messageLocal!!)
                    callBack.onError(BACException.newInstance(exceptionError))
                }
            }

            // Cancellation and errors pass straight through to the caller.
            override fun onCancel() {
                callBack.onCancel()
            }

            override fun onError(exception: BACException) {
                callBack.onError(exception)
            }

        }

        // The login call is enqueued only when ValidateUsersDevices accepts this usuario on the
        // device. If too many distinct users have signed in here, the caller gets a 204 error with
        // a fixed Spanish message and no request is sent.
        ValidateUsersDevices.validateUsers(
            request.usuario,
            onSuccess = {
                eventCal.enqueue(BACURetrofitCallback(callBackResponse))
            },
            onLimitExceeded = {
                val exceptionError = BACExeptionCode(204, "Te informamos que se ha superado el " +
                        "numero de inicios de sesión permitidos de distintos usuarios, te " +
                        "recomendamos intentarlo en otro dispositivo")

                callBack.onError(BACException.newInstance(exceptionError))
            }

        )
    }
}
