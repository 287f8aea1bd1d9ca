/*
 * Backs the personal data screen. It builds a register intent from the user's CURP data and sends
 * it through the remote data source. It also checks typed values against the server's record,
 * reporting some failures to the view as errors. The validators share no state, so they can be
 * called in any order.
 */
package com.dradatro.baregistermodule.ui.personalData

import android.content.Context
import android.view.KeyEvent
import android.view.View
import app.config.AppConfig
import com.dradatro.bacommonutils.apiservice.retrofit.control.BACException
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUBaseCallback
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.baregistermodule.application.commons.enummessage.BARMessage
import com.dradatro.baregistermodule.data.model.curp.BARDataUserCurp
import com.dradatro.baregistermodule.data.remote.BARServicesRemoteDataSource
import com.dradatro.baregistermodule.domain.request.BARRequestRegisterIntent
import com.dradatro.baregistermodule.domain.response.BARResponseRegisterIntent
import com.google.gson.Gson

class URPersonalDataPresenter(private val personalDataView: URPersonalDataContract.View, val context: Context):
    URPersonalDataContract.Presenter {
    private val TAG = "URPersonalDataPresenter"
    /**
     * Built once per presenter, with the base URL deciphered from the app config before the client
     * is made.
     */
    private val retrofit = BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))


    override fun registerIntent(userData: BARDataUserCurp) {
        // A new data source is created on each call, sharing this presenter's Retrofit client.
        val servicesRemoteDataSource = BARServicesRemoteDataSource(retrofit,Gson(),context)
        val errorData = BARMessage.MSG_DATA_NO_VALID.message
        // With nombre "Ana" and an empty segundoNombre, the template gives "Ana ", and the trim
        // below turns it into "Ana".
        val names = "${userData.nombre} ${userData.segundoNombre}"
        val lastname = userData.apPaterno
        val surname = userData.apMaterno
        val nombre = names.trim()
        val curp = userData.curp
        val fNac = userData.fechaNacimiento
        // Every request uses channel 2 and the fixed value 1 after the two empty strings.
        val channelId = 2
        val ipDevice = BACUDataDeviceManager.getIpDevice()
        val idAppRegister = userData.matricula
        // Arguments are positional, so their order must match the request constructor: apPaterno,
        // apMaterno, the joined names, curp, fechaNacimiento, then the rest.
        val body = BARRequestRegisterIntent(
            lastname,
            surname,
            nombre,
            curp,
            fNac,
            "",
            "", 1, channelId, ipDevice, idAppRegister
        )
        servicesRemoteDataSource.registerIntent(body, object : BACUBaseCallback<BARResponseRegisterIntent>{
            override fun onError(exception: BACException) {
                // An HTTP error's exception carries no message
                exception.message
            }
            override fun onCancel() {
                // Nothing to do when the request is cancelled
            }

            override fun onSuccess(response: BARResponseRegisterIntent) {
                // The response is expected to carry a message
                response.mensaje!!
            }

        })
    }

    /**
     * The listener reports only an Enter key-down as handled, so Enter does nothing further on
     * that view. Every other key and every key-up passes through.
     */
    fun listennerOnKeyPressNext(): View.OnKeyListener {
        return View.OnKeyListener { _, _, event ->
            if (event.action == KeyEvent.ACTION_DOWN){
                if (event.keyCode == KeyEvent.KEYCODE_ENTER) {
                    return@OnKeyListener true
                }
                false
            } else {
                false
            }
        }
    }

    override fun validateEmail(email: String, emailCompare: String): Boolean {
        return if (email.isEmpty() || emailCompare.isEmpty()){
            false

        } else {
            if (email.startsWith(emailCompare)){
                if (emailCompare.contains("@")){
                    if (emailCompare == email){
                        true
                    } else {
                        personalDataView.showEmailComparisonError("Verificar email")
                        false
                    }
                } else {
                    false
                }
            } else {
                personalDataView.showEmailComparisonError("Verificar email")
                false
            }
        }
    }


    /**
     * An empty required value shows an error, and an empty optional value passes. A single
     * character fails with no error, and two or more characters pass.
     */
    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        return if (value.isEmpty()) {
            if (isRequired) {
                personalDataView.showEditTextError(idView)
            }
            !isRequired
        } else if (value.length < 2) {
            false
        } else {
            true
        }
    }

    /**
     * Case is ignored, and only the surnames the server marks as required are compared. If only
     * apMaterno is required, a wrong inputLastName still passes.
     */
    override fun validateLastNames(
        inputLastName: String,
        inputSurname: String,
        serverUserdata: BARDataUserCurp
    ): Boolean {
        val lastnameServer = serverUserdata.apPaterno
        val surnameServer = serverUserdata.apMaterno
        return if (serverUserdata.isApPaternoRequired && serverUserdata.isApMaternoRequired){
            inputLastName.equals(serverUserdata.apPaterno, ignoreCase = true)
                    && inputSurname.equals(serverUserdata.apMaterno, ignoreCase = true)
        } else if (serverUserdata.isApPaternoRequired){
            inputLastName.equals(serverUserdata.apPaterno, ignoreCase = true)
        } else if(serverUserdata.isApMaternoRequired){
            inputSurname.equals(serverUserdata.apMaterno, ignoreCase = true)
        } else {
            // When the server requires neither surname, the check fails whatever was typed.
            false
        }
    }

    override fun validateGender(inputGender: String, serverGender: String): Boolean {
        return inputGender.equals(serverGender, ignoreCase = true)
    }

    /**
     * Dates are compared as plain text, so the same day written in another format fails.
     */
    override fun validateBirthday(inputBirthday: String, serverBirthday: String): Boolean {
        return inputBirthday.equals(serverBirthday, ignoreCase = true)
    }


    /**
     * "Ana Maria" gives name1 "Ana" and name2 "Maria", while "Ana" gives name2 null. The first
     * name must match, ignoring case. The second is checked only when the server has a non-blank
     * one, so "Ana Maria" passes against "Ana" with an empty second name.
     */
    override fun validateNames(inputNames: String,serverFistName: String, serverSecondName: String): Boolean {
        val isFullName = inputNames.contains(" ")
        //Name
        val name = inputNames.split(" ")[0]
        val name1 = name.trim()
        //Second Name
        val name2 = if (inputNames.contains(" ")){
            // Everything after the first word is kept as one string, so "Ana Maria Luz" yields
            // "Maria Luz", which must match serverSecondName whole.
            inputNames.subSequence(name1.length, inputNames.length).toString()
                .trim()
        } else {
            null
        }
        return if (!name1.equals(serverFistName, ignoreCase = true)){
            false
        } else {
            if (serverSecondName.isEmpty() || serverSecondName.isBlank()){
                true
            } else {
                name2 != null && name2.isNotEmpty() && name2.equals(serverSecondName, ignoreCase = true)
            }
        }
    }



    override fun validateServerEmail(inputEmail: String, serverEmail: String): Boolean {
        return inputEmail.equals(serverEmail, true)
    }

    /**
     * Unlike the email check, the phone number must match exactly, case included.
     */
    override fun validatePhoneNumber(inputPhone: String, serverPhone: String): Boolean {
        return inputPhone.equals(serverPhone)
    }
}
