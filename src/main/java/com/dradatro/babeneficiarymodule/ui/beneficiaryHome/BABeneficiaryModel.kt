/*
 * Loads a user's beneficiaries and requests a confirmation code from a remote service, and reports
 * every outcome through the contract's DataListener. Each request reads the values it needs from
 * the encrypted store returned by BACUAppInit.getBACUSecurity(). It wraps a request object and a
 * service code into a petition JSON and posts it asynchronously through one Retrofit instance that
 * the model builds when it is created. The server's respuesta is then routed to the listener: a
 * beneficiary list or a success signal when codigoOperacion is 1, otherwise a message mapped from
 * tipoMensaje. Results arrive only through the enqueued callbacks, never as return values.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryHome

import android.content.Context
import app.config.AppConfig
import app.config.PrefKey
import com.dradatro.babeneficiarymodule.data.model.Address
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.data.model.PersonalData
import com.dradatro.babeneficiarymodule.domain.request.BABeGetBeneficiariesDatosPeticion
import com.dradatro.babeneficiarymodule.domain.request.BABeSendConfirmationCodeDatosPeticion
import com.dradatro.babeneficiarymodule.domain.response.BeneficiaryResponse
import com.dradatro.bacommonutils.apiservice.retrofit.BACApiRetrofitServiceHealth
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACURetrofitCallback
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUServicesInterface
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.domain.response.BACUResponseGeneric
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import retrofit2.Call
import retrofit2.Retrofit

/**
 * The dataListener receives every result of both requests, and context is used only to build the
 * Retrofit client below.
 */
class BABeneficiaryModel(private val dataListener: BABeneficiaryContract.DataListener, private val context: Context) : BABeneficiaryContract.Model{

    /**
     * Built once per model from the deciphered AppConfig.baseUrl and shared by both requests; each
     * call still passes its own endpoint taken from baseUrlOpc.
     */
    private val retrofit: Retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))

    /**
     * Fetches beneficiaries with service code DEX0034 using the stored session code and registered
     * phone number; on success the parsed slots go to beneficiaryList, and every other outcome
     * goes to beneficiaryError.
     */
    override fun requestBeneficiaries() {

        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // The cast to String throws if the stored value is null or of another type, so a session
        // code and phone number must already be saved before this is called.
        val sessionCode = bacuSecurity.getData(PrefKey.CODE_SESSION.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _telRegistrado = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

        // Objeto de petición a WS
        val datosPeticion = BABeGetBeneficiariesDatosPeticion(sessionCode, AppConfig.channelId.toString(), TIPO_CONSUMO_BENEFICIARIOS, _telRegistrado)
        datosPeticion.toString()

        val servicesInterface = retrofit.create(BACUServicesInterface::class.java)

        // Combines the service code, the request object and a fresh Gson into the JSON body that
        // the service expects.
        val peticionJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(GET_BENEFICIARIES_SERVICE_CODE, datosPeticion, Gson())

        val mapHeaders: HashMap<String, String> = hashMapOf("Content-Type" to "application/json")

        // Posts to the deciphered baseUrlOpc endpoint with a JSON content type; enqueue below runs
        // the request off the calling thread.
        val call: Call<BACUResponseGeneric> = servicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), peticionJson, mapHeaders)

        // The base callback is wrapped in BACURetrofitCallback, which delivers onSuccess, onError
        // or onCancel.
        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(t: BACUResponseGeneric) {
                t.toString()
                t.respuesta?.codigoOperacion.toString()
                t.respuesta?.mensaje.toString()
                // A null respuesta or tipoMensaje is not required here; it falls through to the
                // generic message below.
                t.respuesta?.tipoMensaje.toString()
                t.respuesta?.datosSalida.toString()
                // Only a codigoOperacion of exactly 1 counts as success; a null respuesta makes
                // this comparison false, so it drops to the tipoMensaje mapping.
                if (t.respuesta?.codigoOperacion == 1) {
                    StringBuilder("Op cod:").append(t.respuesta?.codigoOperacion).toString()

                    // A null or empty datosSalida reports the server's mensaje, or the
                    // SERVER_ERROR message when mensaje is null; this check is what keeps the
                    // non-null assertion on the next parse from failing.
                    if (t.respuesta?.datosSalida.isNullOrEmpty()) {
                        dataListener.beneficiaryError(t.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)
                        return
                    }

                    // Gson turns the datosSalida JSON string into a BeneficiaryResponse; malformed
                    // JSON makes Gson throw inside this callback.
                    val mainResponse: BeneficiaryResponse = Gson().fromJson(t.respuesta?.datosSalida!!, object : TypeToken<BeneficiaryResponse>() {}.type)

                    ("JSON RESPONSE: " + mainResponse).toString()

                    if(t.respuesta?.codigoOperacion == 0) {
                        if(t.respuesta?.tipoMensaje == "ERR0002"){
                            dataListener.beneficiaryError(t.respuesta?.mensaje!!)
                            return
                        }

                        dataListener.beneficiaryFailure(t.respuesta?.mensaje!!)
                        return
                    }

                    // Hands the parsed slots to processBeneficiaryList, which delivers the list to
                    // the listener.
                    processBeneficiaryList(mainResponse)

                    return
                }

                // Maps the server code to a fixed Spanish message: codigoOperacion 2 with
                // tipoMensaje "ERR0001" yields "Trama mal formada.", while an unknown or null
                // tipoMensaje gets the generic try-later text.
                val errorMessage = when(t.respuesta?.tipoMensaje){
                    "ERR0000" -> { "Error default." }
                    "ERR0001" -> { "Trama mal formada." }
                    "ERR0016" -> { "Error devuelto por el servicio." }
                    "ERR0017" -> { "Por el momento no es posible realizar la operación, inténtalo más tarde." }
                    "ERR1001" -> { "Este servicio no puede ser consumido por el protocolo indicado." }
                    "ERR1002" -> { "La clave de operación recibida no es válida" }
                    else -> { "Por el momento no es posible realizar la operación, inténtalo más tarde." }
                }

                dataListener.beneficiaryError(errorMessage)
            }

            // Transport or parsing failures reported by the Retrofit wrapper surface as
            // beneficiaryError, with SERVER_ERROR's message when the exception carries none.
            override fun onError(exception: BACException) {
                val message = exception.message ?: BACException.SERVER_ERROR.message
                dataListener.beneficiaryError(message)
            }

            // Cancellation triggers no listener call, so the screen receives no result for a
            // cancelled request.
            override fun onCancel() {
            }
        }))
    }

    /**
     * Checks the three fixed slots in the order 1, 2, 3 and keeps a slot only when exists() is
     * true, so the list holds zero to three entries in slot order. For example, if slots 1 and 3
     * exist, the list is [slot 1, slot 3].
     */
    private fun processBeneficiaryList(beneficiaries: BeneficiaryResponse){
        val beneficiaryList = arrayListOf<Beneficiary>()

        if(beneficiaries.beneficiario1.exists()) {
            // Personal and contact fields of the slot are copied positionally, so their order must
            // match the PersonalData constructor.
            val personalData = PersonalData(
                beneficiaries.beneficiario1.nombre,
                beneficiaries.beneficiario1.apellidoPaterno,
                beneficiaries.beneficiario1.apellidoMaterno,
                beneficiaries.beneficiario1.fechaNacimiento,
                beneficiaries.beneficiario1.relacion,
                beneficiaries.beneficiario1.email,
                beneficiaries.beneficiario1.numeroTelefono,
                beneficiaries.beneficiario1.lada,
                beneficiaries.beneficiario1.extension
            )

            // The address fields are also positional and must follow the Address constructor
            // order.
            val address = Address(
                beneficiaries.beneficiario1.calle,
                beneficiaries.beneficiario1.numExt,
                beneficiaries.beneficiario1.numInt,
                beneficiaries.beneficiario1.codigoPostal,
                beneficiaries.beneficiario1.distrito,
                beneficiaries.beneficiario1.estado,
                beneficiaries.beneficiario1.ciudad
            )

            // Converts the slot's porcentaje to the Int share that Beneficiary stores.
            val beneficiary = Beneficiary(personalData, address, beneficiaries.beneficiario1.porcentaje.toInt())

            beneficiaryList.add(beneficiary)
        }

        // Same mapping for the second slot, appended after the first.
        if(beneficiaries.beneficiario2.exists()) {
            val personalData = PersonalData(
                beneficiaries.beneficiario2.nombre,
                beneficiaries.beneficiario2.apellidoPaterno,
                beneficiaries.beneficiario2.apellidoMaterno,
                beneficiaries.beneficiario2.fechaNacimiento,
                beneficiaries.beneficiario2.relacion,
                beneficiaries.beneficiario2.email,
                beneficiaries.beneficiario2.numeroTelefono,
                beneficiaries.beneficiario2.lada,
                beneficiaries.beneficiario2.extension
            )

            val address = Address(
                beneficiaries.beneficiario2.calle,
                beneficiaries.beneficiario2.numExt,
                beneficiaries.beneficiario2.numInt,
                beneficiaries.beneficiario2.codigoPostal,
                beneficiaries.beneficiario2.distrito,
                beneficiaries.beneficiario2.estado,
                beneficiaries.beneficiario2.ciudad
            )

            val beneficiary = Beneficiary(personalData, address, beneficiaries.beneficiario2.porcentaje.toInt())

            beneficiaryList.add(beneficiary)
        }

        // Same mapping for the third slot, appended last.
        if(beneficiaries.beneficiario3.exists()) {
            val personalData = PersonalData(
                beneficiaries.beneficiario3.nombre,
                beneficiaries.beneficiario3.apellidoPaterno,
                beneficiaries.beneficiario3.apellidoMaterno,
                beneficiaries.beneficiario3.fechaNacimiento,
                beneficiaries.beneficiario3.relacion,
                beneficiaries.beneficiario3.email,
                beneficiaries.beneficiario3.numeroTelefono,
                beneficiaries.beneficiario3.lada,
                beneficiaries.beneficiario3.extension
            )

            val address = Address(
                beneficiaries.beneficiario3.calle,
                beneficiaries.beneficiario3.numExt,
                beneficiaries.beneficiario3.numInt,
                beneficiaries.beneficiario3.codigoPostal,
                beneficiaries.beneficiario3.distrito,
                beneficiaries.beneficiario3.estado,
                beneficiaries.beneficiario3.ciudad
            )

            val beneficiary = Beneficiary(personalData, address, beneficiaries.beneficiario3.porcentaje.toInt())

            beneficiaryList.add(beneficiary)
        }

        // Called even when no slot exists, so the listener gets an empty list rather than an error
        // in that case.
        dataListener.beneficiaryList(beneficiaryList)
    }

    /**
     * Sends service code DEX0096 with six stored user fields to request a confirmation code;
     * codigoOperacion 1 calls confirmationCodeSuccess without reading datosSalida, and every other
     * outcome calls confirmationCodeFailure.
     */
    override fun requestConfirmationCode() {

        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // Each read uses the same String cast as above, so all six user fields must already be
        // stored.
        val _apellidoMaterno = bacuSecurity.getData(PrefKey.AP_MATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _apellidoPaterno = bacuSecurity.getData(PrefKey.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _mail = bacuSecurity.getData(PrefKey.EMAIL_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _nombreCliente = bacuSecurity.getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _numTelefono = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val _segundoNombre = bacuSecurity.getData(PrefKey.SECOND_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String

        // Sent as a constant string with every confirmation-code request.
        val claveInstitucion = "1"

        // The arguments are positional, and channelId is converted to a string as in the
        // beneficiary request.
        val datosPeticion = BABeSendConfirmationCodeDatosPeticion(_apellidoMaterno,
            _apellidoPaterno,
            _mail,
            AppConfig.channelId.toString(),
            TIPO_CONSUMO_BENEFICIARIOS,
            _nombreCliente,
            _numTelefono,
            _segundoNombre,
            claveInstitucion
        )

        datosPeticion.toString()

        val servicesInterface = retrofit.create(BACUServicesInterface::class.java)

        val peticionJson = BACApiRetrofitServiceHealth.getPetitionLoginJson(SEND_CONFIRMATION_CODE_SERVICE_CODE, datosPeticion, Gson())

        val mapHeaders: HashMap<String, String> = hashMapOf("Content-Type" to "application/json")

        // Uses the same endpoint, headers and Retrofit service as the beneficiary request; only
        // the service code and body differ.
        val call: Call<BACUResponseGeneric> = servicesInterface.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc), peticionJson, mapHeaders)

        call.enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(t: BACUResponseGeneric) {
                t.toString()
                t.respuesta?.codigoOperacion.toString()
                t.respuesta?.mensaje.toString()
                t.respuesta?.tipoMensaje.toString()
                t.respuesta?.datosSalida.toString()
                // Success here depends only on codigoOperacion being 1; no payload is parsed.
                if (t.respuesta?.codigoOperacion == 1) {
                    StringBuilder("Op cod:").append(t.respuesta?.codigoOperacion).toString()

                    if (t.respuesta?.codigoOperacion == 0) {
                        dataListener.confirmationCodeFailure(t.respuesta?.mensaje!!)
                        return
                    }

                    dataListener.confirmationCodeSuccess()
                    return
                }

                // Same mapping as the beneficiary request except that ERR0017 has no entry; it
                // falls to else, which yields the same try-later text.
                val errorMessage = when(t.respuesta?.tipoMensaje){
                    "ERR0000" -> { "Error default." }
                    "ERR0001" -> { "Trama mal formada." }
                    "ERR0016" -> { "Error devuelto por el servicio." }
                    "ERR1001" -> { "Este servicio no puede ser consumido por el protocolo indicado." }
                    "ERR1002" -> { "La clave de operación recibida no es válida" }
                    else -> { "Por el momento no es posible realizar la operación, inténtalo más tarde." }
                }

                // Mapped server errors and transport errors both end in confirmationCodeFailure;
                // this request has no separate error callback.
                dataListener.confirmationCodeFailure(errorMessage)
            }

            override fun onError(exception: BACException) {
                val message = exception.message ?: BACException.SERVER_ERROR.message
                dataListener.confirmationCodeFailure(message)
            }

            override fun onCancel() {
            }
        }))

    }

    /**
     * The service codes select the remote operation inside the petition JSON, and
     * TIPO_CONSUMO_BENEFICIARIOS is sent in both request objects.
     */
    companion object{
        const val GET_BENEFICIARIES_SERVICE_CODE = "DEX0034"
        const val SEND_CONFIRMATION_CODE_SERVICE_CODE = "DEX0096"
        const val TIPO_CONSUMO_BENEFICIARIOS = "1"
    }
}
