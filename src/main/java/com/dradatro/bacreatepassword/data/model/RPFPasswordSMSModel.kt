/*
 * Sends five kinds of account and verification requests to a remote service and reports each
 * outcome to a single listener. Each public method builds its request object on the caller's
 * thread, then launches a coroutine on the IO dispatcher that deciphers the target URL, wraps the
 * request with an operation code and posts it through a Retrofit service with a JSON content type.
 * The lazily built Retrofit instance and Gson instance are shared by all calls. Responses count as
 * successful only when the returned codigoOperacion is 1. Every other outcome goes to
 * dataListener.onError with a fixed number that differs per method.
 */
package com.dradatro.bacreatepassword.data.model

import android.content.Context
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.dradatro.bacreatepassword.data.request.GeneraOTPRequest
import com.dradatro.bacreatepassword.data.request.RPFValidateCodeRequest
import com.dradatro.bacreatepassword.data.request.RPFValidateCodeRequestBAZ
import com.dradatro.bacreatepassword.data.request.RPFValidateUserRequest
import com.dradatro.bacreatepassword.data.response.RPFValidateUserResponse
import com.dradatro.bacreatepassword.ui.passwordSMS.presenter.RPFPasswordSMSContract
import com.google.gson.Gson
import com.google.gson.JsonParser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Retrofit

/**
 * The Context is used only to build the Retrofit client. dataListener is a var, so results are
 * delivered to whichever listener is assigned when a callback fires, not when the call was made.
 */
class RPFPasswordSMSModel internal constructor(
    internal var dataListener: RPFPasswordSMSContract.Model.DataListenaer,
    private val context: Context
) : RPFPasswordSMSContract.Model {


    /**
     * Built on first access. That happens inside a coroutine, so the instance is created on an IO
     * thread. Kotlin's default synchronized lazy gives concurrent first calls one shared instance.
     */
    private val retrofit:Retrofit   by lazy {
        val BaseUrl = AppConfig.baseUrl
        // The configured base URL is stored enciphered and must be deciphered before Retrofit can
        // use it.
        val url = BACUCipherRSA.decipherAlgorithmRSA(BaseUrl)

        BACUAuthClientRetrofit.getRetrofit(context, url)
    }
    /**
     * The same Gson serves both the request bodies and the parsing of datosSalida in the
     * responses.
     */
    private val gson: Gson by lazy {
        Gson()
    }


    /**
     * Returns at once without a result. The outcome arrives later as onSuccessValidateUser or
     * onError(message, 0).
     */
    override fun validateUser(user: String, birthday: String) {

       // Built before the coroutine starts and captured by it, so the arguments are fixed at call
       // time.
       val peticion =   RPFValidateUserRequest(
            fechaNacimiento = birthday,
            usuario = user
            )

        GlobalScope.launch(Dispatchers.IO) {

            val operation = "DEX0045"
            val url = AppConfig.baseUrlOpc

         // Deciphered again on every call; nothing caches it. This address, not the Retrofit base
         // URL, is the one handed to post.
         val  url1 = BACUCipherRSA.decipherAlgorithmRSA(url)


            val bacusi = retrofit.create(BACUServicesInterface::class.java)
            // Combines the operation code and the request object into the body sent, using the
            // shared Gson.
            val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(operation, peticion, gson)
            val headers = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = bacusi.post(url1, request,headers)

            // enqueue is asynchronous, so the coroutine ends right after this line.
            // BACURetrofitCallback adapts the Retrofit callback to the three BACUBaseCallback
            // outcomes.
            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                // Nothing reaches the listener on cancel, so the caller hears neither success nor
                // error in this case.
                override fun onCancel() {


                }

                override fun onError(exception: BACException) {
                    // Transport or protocol failures report the message of the exception's code.
                    // The 0 marks the failure as coming from validateUser.
                    val errorMessage = exception.code.message
                    dataListener.onError(errorMessage,0)
                }

                override fun onSuccess(t: BACUResponseGeneric) {

                val respuesta = "${t.respuesta?.codigoOperacion}"
                val mensaje = "${t.respuesta?.mensaje}"
                val errorMensaje = "${t.respuesta?.tipoMensaje}"
                val errorDatels = "${t.respuesta?.detalleMensaje}"
                    // Uses a null-safe comparison. A missing respuesta or any code other than 1
                    // skips this block and ends at the final onError.
                    if (t.respuesta?.codigoOperacion == 1){

                        // A success code with null or empty output data is still treated as a
                        // failure. It reports the server's mensaje, or the SERVER_ERROR message
                        // when mensaje is null.
                        if (t.respuesta?.datosSalida.isNullOrEmpty()){

                            dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,0)
                            return

                        }

                        // Gson's asJsonObject requires the parsed text to be a JSON object; an
                        // array or primitive makes it throw inside this callback.
                        val jsonElement = JsonParser().parse(t.respuesta?.datosSalida)
                         val jsonObject = jsonElement.asJsonObject
                         val validateUser: RPFValidateUserResponse = gson.fromJson(jsonObject, RPFValidateUserResponse::class.java)
                         validateUser.toString()
                        // The listener receives no fields from the parsed response, only the
                        // signal.
                        dataListener.onSuccessValidateUser()

                       return
                    }

               // Known error codes; all of them are reported the same way
               val error =  when(t.respuesta?.tipoMensaje){
                     "ERR0000"-> false
                     "ERR0001"-> false
                     "ERR0008"-> false
                     "ERR1001"-> false
                     "ERR1002"-> false
                    else -> false
                 }

                    // Worked example: codigoOperacion 2 with a null mensaje gives
                    // onError(BACException.SERVER_ERROR.message, 0).
                    dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,0)
                }
              }))
        }
    }

    /**
     * Results arrive as onSuccessValidateCode(0) or onError(message, 1).
     */
    override fun validateCode(code: String, number: String) {

       // idPais is fixed at 1, and idCanal comes from AppConfig.channelId.
       val peticion =   RPFValidateCodeRequest(
            codigo = code,
            numeroTelefono = number,
           idCanal  = AppConfig.channelId,
           idPais = 1
            )

        GlobalScope.launch(Dispatchers.IO) {

            val operationOpc = "DEX0046"
            val urlOpc = AppConfig.baseUrlOpc
            val url = BACUCipherRSA.decipherAlgorithmRSA(urlOpc)

            val bacusi = retrofit.create(BACUServicesInterface::class.java)
            val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(operationOpc, peticion, gson)
            val headers = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = bacusi.post(url, request,headers)

            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onCancel() {

                }

                override fun onError(exception: BACException) {
                    val errorMessage = exception.code.message
                    // The number 1 tags failures from validateCode, just as 0 tags validateUser.
                    dataListener.onError(errorMessage,1)

                }

                override fun onSuccess(t: BACUResponseGeneric) {

                    val respuesta = "${t.respuesta?.codigoOperacion}"
                    val mensaje = "${t.respuesta?.mensaje}"
                    val errorMensaje = "${t.respuesta?.tipoMensaje}"
                    val errorDatels = "${t.respuesta?.detalleMensaje}"


                    // Unlike validateUser, success here does not need or read datosSalida.
                    if (t.respuesta?.codigoOperacion == 1) {

                        dataListener.onSuccessValidateCode(0)
                        return
                    }

                    // Known error codes; all of them are reported the same way
                    val error =  when(t.respuesta?.tipoMensaje){
                        "ERR0000"-> false
                        "ERR0001"-> false
                        "ERR0008"-> false
                        "ERR1001"-> false
                        "ERR1002"-> false
                        else -> false
                    }
                    // Covers both a null respuesta and any codigoOperacion other than 1, using the
                    // same message fallback as the other methods.
                    dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,1)

                }
            }))
        }
    }

    /**
     * Results arrive as onSuccessValidateUser or onError(message, 6).
     */
    override fun generaOTP(
        matricula: String,
        apMaterno: String?,
        apPaterno: String?,
        nombre: String,
        segundoNombre: String?,
        email: String,
        numeroTelefono:String
    ) {
        // The three optional name parts become empty strings when null, so the request always
        // carries a non-null value for each.
        val atributoSegundoNombre = segundoNombre ?: ""

        val atributoapMaterno = apMaterno ?: ""

        val atributoapPaterno = apPaterno?: ""

        // The value 1 is sent in the idPais field of the request.
        val indicadorSMS = 1






       val peticion =   GeneraOTPRequest(
            idPais = indicadorSMS,
            idCanal = AppConfig.channelId,
            nombre = nombre,
            segundoNombre = atributoSegundoNombre,
            apMaterno = atributoapMaterno,
            apPaterno = atributoapPaterno,
            email = email,
            numeroTelefono = numeroTelefono,
            matricula = matricula
            )

        GlobalScope.launch(Dispatchers.IO) {

            val operationOpc = "BAZ0091"

            val urlOpc = AppConfig.baseUrlOpc

            val url = BACUCipherRSA.decipherAlgorithmRSA(urlOpc)

            val bacusi = retrofit.create(BACUServicesInterface::class.java)
            val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(operationOpc, peticion, gson)
            val headers = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = bacusi.post(url, request,headers)

            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onCancel() {

                }

                override fun onError(exception: BACException) {

                    val errorMessage = exception.code.message
                    // The number 6 tags failures from generaOTP.
                    dataListener.onError(errorMessage,6)
                }

                override fun onSuccess(t: BACUResponseGeneric) {

                    val respuesta = "${t.respuesta?.codigoOperacion}"
                    val mensaje = "${t.respuesta?.mensaje}"
                    val errorMensaje = "${t.respuesta?.tipoMensaje}"
                    val errorDatels = "${t.respuesta?.detalleMensaje}"

                    if (t.respuesta?.codigoOperacion == 1){

                        // As in validateUser, a success code with empty or null datosSalida is
                        // reported as an error, here tagged 6.
                        if (t.respuesta?.datosSalida.isNullOrEmpty()){

                            dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,6)

                            return

                        }

                        // The output is read with the same response type as validateUser, and it
                        // must be a JSON object for asJsonObject to succeed.
                        val jsonElement = JsonParser().parse(t.respuesta?.datosSalida)
                        val jsonObject = jsonElement.asJsonObject
                        val validateUser: RPFValidateUserResponse = gson.fromJson(jsonObject, RPFValidateUserResponse::class.java)
                        validateUser.toString()

                        // This is the same listener call validateUser makes on success, so the
                        // listener cannot tell the two apart by the callback alone.
                        dataListener.onSuccessValidateUser()

                        return

                    }


                    // Known error codes; all of them are reported the same way
                    val error =  when(t.respuesta?.tipoMensaje){
                        "ERR0000"-> false
                        "ERR0001"-> false
                        "ERR0008"-> false
                        "ERR1001"-> false
                        "ERR1002"-> false
                        else -> false
                    }

                    // The final fallback for generaOTP, tagged 6.
                    dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,6)

                }
            }))
        }
    }

    /**
     * Results arrive as onSuccessValidateCode(2) or onError(message, 4).
     */
    override fun validateCodeGeoo(
        code: String,
        number: String,
        matricula: String
    ) {



        // Uses the same request type as validateCodeLogin, with the code sent as
        // codigoConfirmacion together with matricula.
        val peticion = RPFValidateCodeRequestBAZ(
            idCanal = AppConfig.channelId,
            idPais = 1,
            matricula = matricula,
            codigoConfirmacion = code,
            numeroTelefono = number,
        )

        GlobalScope.launch(Dispatchers.IO) {

            val operationOpc = "BAZ0092"

            val urlOpc = AppConfig.baseUrlOpc



            val url = BACUCipherRSA.decipherAlgorithmRSA(urlOpc)


            val bacusi = retrofit.create(BACUServicesInterface::class.java)
            val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(operationOpc, peticion, gson)
            val headers = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = bacusi.post(url, request,headers)

            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {

                override fun onCancel() {

                }

                override fun onError(exception: BACException) {

                    val errorMessage = exception.code.message
                    // The number 4 tags failures from validateCodeGeoo.
                    dataListener.onError(errorMessage,4)
                }

                override fun onSuccess(t: BACUResponseGeneric) {

                    val respuesta = "${t.respuesta?.codigoOperacion}"
                    val mensaje = "${t.respuesta?.mensaje}"
                    val errorMensaje = "${t.respuesta?.tipoMensaje}"
                    val errorDatels = "${t.respuesta?.detalleMensaje}"

                    if (t.respuesta?.codigoOperacion == 1) {
                        // The argument 2 lets the listener tell this success apart from
                        // validateCode (0) and validateCodeLogin (1).
                        dataListener.onSuccessValidateCode(2)
                        return
                    }

                    // Known error codes; all of them are reported the same way
                    val error =  when(t.respuesta?.tipoMensaje){
                        "ERR0000"-> false
                        "ERR0001"-> false
                        "ERR0008"-> false
                        "ERR1001"-> false
                        "ERR1002"-> false
                        else -> false
                    }
                    // Same fallback as the other methods, tagged 4.
                    dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,4)

                }

            }))
        }

    }


    /**
     * Sends the same operation code and request shape as validateCodeGeoo. Only the reported
     * numbers differ: success passes 1 instead of 2, and failures pass 3 instead of 4.
     */
    override fun validateCodeLogin(
        code: String,
        number: String,
        matricula: String) {

        val peticion = RPFValidateCodeRequestBAZ(
            idCanal = AppConfig.channelId,
            idPais = 1,
            matricula = matricula,
            codigoConfirmacion = code,
            numeroTelefono = number,
        )

        GlobalScope.launch(Dispatchers.IO) {

            val operationOpc = "BAZ0092"

            val urlOpc = AppConfig.baseUrlOpc

            val url = BACUCipherRSA.decipherAlgorithmRSA(urlOpc)
            
            val bacusi = retrofit.create(BACUServicesInterface::class.java)
            val request = BACApiRetrofitServiceHealth.getPetitionLoginJson(operationOpc, peticion, gson)
            val headers = hashMapOf("Content-Type" to "application/json")
            val call: Call<BACUResponseGeneric> = bacusi.post(url, request,headers)

            call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
                override fun onCancel() {


                }

                override fun onError(exception: BACException) {

                    val errorMessage = exception.code.message
                    // The number 3 tags failures from validateCodeLogin.
                    dataListener.onError(errorMessage,3)
                }

                override fun onSuccess(t: BACUResponseGeneric) {

                    val respuesta = "${t.respuesta?.codigoOperacion}"
                    val mensaje = "${t.respuesta?.mensaje}"
                    val errorMensaje = "${t.respuesta?.tipoMensaje}"
                    val errorDatels = "${t.respuesta?.detalleMensaje}"

                    if (t.respuesta?.codigoOperacion == 1) {
                        // The argument 1 marks a success from validateCodeLogin.
                        dataListener.onSuccessValidateCode(1)
                        return
                    }


                    // Known error codes; all of them are reported the same way
                    val error =  when(t.respuesta?.tipoMensaje){
                        "ERR0000"-> false
                        "ERR0001"-> false
                        "ERR0008"-> false
                        "ERR1001"-> false
                        "ERR1002"-> false
                        else -> false
                    }
                    // Same fallback as the other methods, tagged 3.
                    dataListener.onError(t.respuesta?.mensaje?: BACException.SERVER_ERROR.message,3)

                }

            }))
        }



       }


}
