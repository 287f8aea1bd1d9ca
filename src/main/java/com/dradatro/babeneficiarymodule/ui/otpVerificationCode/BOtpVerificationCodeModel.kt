/*
 * Sends two backend requests through one authenticated Retrofit client built at construction. One
 * asks the server to generate a confirmation code for the user whose names, email and phone are
 * stored. The other saves up to three beneficiaries together with a confirmation code. Both read
 * values from the encrypted store returned by BACUAppInit.getBACUSecurity, wrap their request
 * object with BACApiRetrofitServiceHealth.getPetitionLoginJson under a service code, and post it
 * to the deciphered AppConfig.baseUrlOpc. Neither method returns a result; outcomes arrive later
 * and are reported only through the DataListener given to the constructor.
 */
package com.dradatro.babeneficiarymodule.ui.otpVerificationCode

import android.content.Context

import app.config.AppConfig
import app.config.PrefKey

import com.dradatro.babeneficiarymodule.data.commons.EnumCharacters
import com.dradatro.babeneficiarymodule.data.model.BABEBeneficiaryDTO
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.domain.request.BABeSaveBeneficiariesDatosPeticion
import com.dradatro.babeneficiarymodule.domain.request.BABeSendConfirmationCodeDatosPeticion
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

import retrofit2.Retrofit

class BOtpVerificationCodeModel(private val dataListener: BOtpVerificationCodeContract.DataListener,
                                context: Context):BOtpVerificationCodeContract.Model {
    /**
     * Built once in init from the deciphered AppConfig.baseUrl; both requests create their service
     * interface from this same instance.
     */
    private val retrofit: Retrofit
    companion object {
        /**
         * Service code that getPetitionLoginJson puts on the save request; the code request passes
         * its own literal instead.
         */
        const val SAVE_BENEFICIARIES_SERVICE_CODE = "DEX0035"
    }
    init {
        // The context is used only here and is not stored, so the Model holds no reference to it
        // after construction.
        retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
    }

    // Replaces every accented character with its plain counterpart
    private fun changedCharAccent(json: String): String {
        var result = json
        // Scans the original json rather than result, checking each character against both accent
        // forms of every EnumCharacters entry. A match replaces all occurrences in result at once,
        // so when the same character appears again later, nothing is left to replace.
        for (index in json.indices) {
            val caracter: Char = json.get(index)
            for (mapping in EnumCharacters.values()) {
                if (caracter.toString() == mapping.accent ||
                    caracter.toString() == mapping.accentPoinit
                ) {
                    result = result.replace(caracter.toString(), mapping.outAccent)
                }
            }
        }
        return result
    }
    override fun generateCodeConfirm() {
        // Each value is cast with as String, which throws if the store hands back null or another
        // type, so a missing entry stops the method before any request is sent.
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        val apMaterno = bacuSecurity.getData(PrefKey.AP_MATERNO_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val apPaterno = bacuSecurity.getData(PrefKey.AP_PATERNO_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val correo = bacuSecurity.getData(PrefKey.EMAIL_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val nombre = bacuSecurity.getData(PrefKey.FIRST_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val telefono = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val segundoNombre = bacuSecurity.getData(PrefKey.SECOND_NAME_USER.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String

        // Values are passed by position, so changing the parameter order of
        // BABeSendConfirmationCodeDatosPeticion shifts every following value into the wrong field.
        val peticion = BABeSendConfirmationCodeDatosPeticion(apMaterno, apPaterno, correo,
            AppConfig.channelId.toString(), 1.toString(), nombre, telefono, segundoNombre, "1")

        peticion.toString()
        val backendService = retrofit.create(BACUServicesInterface::class.java)
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson("DEX0096",
            peticion,
            Gson())
        val headerMap = hashMapOf("Content-Type" to "application/json")
        // enqueue makes the post asynchronous: generateCodeConfirm returns at once and the outcome
        // arrives only through one of the three callback methods below.
        backendService.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headerMap).enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {
                response.toString()
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje.toString()
                // A missing respuesta or tipoMensaje is tolerated here; the listeners are still
                // called.
                response.respuesta?.tipoMensaje.toString()
                response.respuesta?.datosSalida.toString()
                // Only codigoOperacion 1 leads to confirmationCodeSuccess; any other value, or a
                // missing respuesta, takes the else branch and is reported as a failure.
                when {
                    response.respuesta?.codigoOperacion == 1 -> {
                        "Op cod:" + response.respuesta?.codigoOperacion.toString()
                        if (response.respuesta?.codigoOperacion == 0)
                            dataListener.confirmationCodeFailure(response.respuesta?.mensaje!!)
                        else {
                            dataListener.confirmationCodeSuccess()
                        }
                    }
                    else -> {
                        // The text is chosen from tipoMensaje alone, with the server mensaje
                        // ignored on this path. For example "ERR0001" yields "Trama mal formada.",
                        // while null or any unlisted code gets the generic try-later message.
                        val errorMessage =
                            when (response.respuesta?.tipoMensaje) {
                                "ERR0000" -> "Error default."
                                "ERR0001" -> "Trama mal formada."
                                "ERR0016" -> "Error devuelto por el servicio."
                                "ERR1001" -> "Este servicio no puede ser consumido por el protocolo indicado."
                                "ERR1002" -> "La clave de operación recibida no es válida"
                                else -> "Por el momento no es posible realizar la operación, inténtalo más tarde."
                            }
                        dataListener.confirmationCodeFailure(errorMessage)
                    }
                }
            }

            override fun onError(exception: BACException) {
                // An exception without a message falls back to the SERVER_ERROR text, so the
                // failure callback still gets a string to show.
                val errorLocal =
                    exception.message ?: BACException.SERVER_ERROR.message
                dataListener.confirmationCodeFailure(errorLocal)
            }

            // Cancellation calls no listener method, so the presenter gets no signal to hide the
            // loader it showed for this request.
            override fun onCancel() {}
        }))
    }

    override fun saveBeneficiaryList(beneficiaryList: ArrayList<Beneficiary>,
        confirmationCode: String ) {

        val bacuSecurity = BACUAppInit.getBACUSecurity()
        // Only the session code and phone number come from the store here; the same as String
        // casts fail if either value is absent.
        val sessionCode = bacuSecurity.getData(PrefKey.CODE_SESSION.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val numeroTelefono = bacuSecurity.getData(PrefKey.NUMERO_TELEFONO.name,
            BACUTypeObjectEncrypted.STRING_OBJECT) as String
        val peticion = BABeSaveBeneficiariesDatosPeticion(sessionCode, AppConfig.channelId.toString(),
            1.toString(), numeroTelefono, confirmationCode)
        // Each beneficiary becomes a DTO with trimmed text fields. Surname, lastName and name also
        // go through changedCharAccent, birthday is passed unchanged, and percentage is turned
        // into its string form.
        for (i in beneficiaryList.indices){
            val beneficiariesDTO = BABEBeneficiaryDTO(
                changedCharAccent(beneficiaryList[i].personalData.surname.trim()),
                changedCharAccent(beneficiaryList[i].personalData.lastName.trim()),
                beneficiaryList[i].address.street.trim(),
                beneficiaryList[i].address.city.trim(),
                beneficiaryList[i].address.postalCode.trim(),
                beneficiaryList[i].address.district.trim(),
                beneficiaryList[i].personalData.email.trim(),
                beneficiaryList[i].address.state.trim(),
                beneficiaryList[i].personalData.extension.trim(),
                beneficiaryList[i].personalData.birthday,
                beneficiaryList[i].personalData.lada.trim(),
                changedCharAccent(beneficiaryList[i].personalData.name.trim()),
                beneficiaryList[i].personalData.phoneNumber.trim(),
                beneficiaryList[i].address.extNumber.trim(),
                beneficiaryList[i].address.intNumber.trim(),
                beneficiaryList[i].percentage.toString(),
                beneficiaryList[i].relationship.id
            )
            // The 1-based position picks the slot, so only the first three entries are sent. With
            // four beneficiaries, the fourth builds a DTO that no slot receives.
            when(i + 1){
                1 -> peticion.beneficiario1 = beneficiariesDTO
                2 -> peticion.beneficiario2 = beneficiariesDTO
                3 -> peticion.beneficiario3 = beneficiariesDTO
            }
        }

        // Unused beneficiary slots are sent empty
        when (beneficiaryList.size) {
            // Sizes of three or more match no branch, because the loop has already filled every
            // slot.
            0 -> {
                peticion.beneficiario1 = BABEBeneficiaryDTO()
                peticion.beneficiario2 = BABEBeneficiaryDTO()
                peticion.beneficiario3 = BABEBeneficiaryDTO()
            }
            1 -> {
                peticion.beneficiario2 = BABEBeneficiaryDTO()
                peticion.beneficiario3 = BABEBeneficiaryDTO()
            }
            2 -> {
                peticion.beneficiario3 = BABEBeneficiaryDTO()
            }
        }


        Gson().toJson(peticion)
        val backendService = retrofit.create(BACUServicesInterface::class.java)
        // The envelope uses SAVE_BENEFICIARIES_SERVICE_CODE and goes to the same deciphered
        // baseUrlOpc as the code request, with the same JSON content-type header.
        val petition = BACApiRetrofitServiceHealth.getPetitionLoginJson(SAVE_BENEFICIARIES_SERVICE_CODE,
            peticion,
            Gson())

        val headerMap = hashMapOf("Content-Type" to "application/json")

        backendService.post(BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc),
            petition,
            headerMap).enqueue(BACURetrofitCallback(object : BACUBaseCallback<BACUResponseGeneric> {
            override fun onSuccess(response: BACUResponseGeneric) {
                response.toString()
                response.respuesta?.codigoOperacion.toString()
                response.respuesta?.mensaje.toString()
                response.respuesta?.tipoMensaje.toString()
                response.respuesta?.datosSalida.toString()

                when {
                    // The rule here is the reverse of generateCodeConfirm: only codigoOperacion 0
                    // is a failure, and any other value, null included, counts as saved. The
                    // server mensaje is passed on, or the generic server error text if it is null.
                    response.respuesta?.codigoOperacion == 0 -> {

                        if(response.respuesta?.tipoMensaje == "ERR0002"){
                            dataListener.beneficiariesSaveFailure(response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)
                        }else
                            dataListener.beneficiariesSaveFailure(response.respuesta?.mensaje ?: BACException.SERVER_ERROR.message)

                    }
                    else -> {
                        dataListener.beneficiariesSavedSuccess()
                    }
                }
            }

            // Call errors are reported as a save failure, so the presenter clears the loader the
            // same way as for a save rejected with codigoOperacion 0.
            override fun onError(exception: BACException) {
                val errorLocal =
                    exception.message ?: BACException.SERVER_ERROR.message
                dataListener.beneficiariesSaveFailure(errorLocal)
            }

            // As with the code request, a cancelled save reaches no listener method and the loader
            // is left as it was.
            override fun onCancel() {}
        }))
    }
}
