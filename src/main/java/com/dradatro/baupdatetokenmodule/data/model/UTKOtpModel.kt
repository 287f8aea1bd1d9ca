/*
 * Backs the OTP screen with two calls to the token-update service. getOtp requests a code, and
 * validateOtp checks the code the user typed. Both build their requests from values in encrypted
 * storage plus the channel id from AppConfig. Each call reports through the same listener, but
 * success goes to a different callback for each call so the presenter can tell the two steps
 * apart.
 */
package com.dradatro.baupdatetokenmodule.data.model

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.baupdatedatausermodule.commons.ServiceConsumeUpdateToken
import com.dradatro.baupdatetokenmodule.data.request.UTKGetOTPRequest
import com.dradatro.baupdatetokenmodule.data.request.UTKValidateOTPRequest
import com.dradatro.baupdatetokenmodule.ui.otp.UTKOtpContract
import app.config.AppConfig
import app.config.PrefKey

class UTKOtpModel(private val dataListener: UTKOtpContract.Model.DataLister) : UTKOtpContract.Model {

    override fun getOtp() {
        val typeEncrypted = BACUTypeObjectEncrypted.STRING_OBJECT
        // Every field is read with the same STRING_OBJECT type, and each result is converted with
        // toString before it is placed in the request.
        val phone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, typeEncrypted).toString()
        val canal = AppConfig.channelId
        val firstName = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, typeEncrypted).toString()
        val middleName = BACUAppInit.getBACUSecurity().getData(PrefKey.SECOND_NAME_USER.name, typeEncrypted).toString()
        val lastName = BACUAppInit.getBACUSecurity().getData(PrefKey.AP_PATERNO_USER.name, typeEncrypted).toString()
        val motherLastName = BACUAppInit.getBACUSecurity().getData(PrefKey.AP_MATERNO_USER.name, typeEncrypted).toString()
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, typeEncrypted).toString()
        val email = BACUAppInit.getBACUSecurity().getData(PrefKey.EMAIL_USER.name, typeEncrypted).toString()
        // The request carries the phone number, channel, full name in four parts, matricula and
        // email, along with the fixed values 1 and 3.
        UTKGetOTPRequest(phone,1,canal,3,firstName,middleName,lastName,motherLastName,matricula,email ).apply {
            // This goes through ServiceConsumeUpdateToken, not ServiceConsume2, so it uses the
            // client that the activity stored in the singleton.
            ServiceConsumeUpdateToken.service("BAZ0091", this){ isError, response ->
                if(isError){
                    // An error with a null response would fail on !!, so the service has to supply
                    // a message whenever isError is true.
                    dataListener.onError(response!!)
                }else{
                    dataListener.onSuccess()
                }
            }
        }
    }

    /**
     * Only phone, channel, matricula and the typed code are sent, together with the same fixed 1
     * and 3 that getOtp uses.
     */
    override fun validateOtp(code: String) {
        val typeEncrypted = BACUTypeObjectEncrypted.STRING_OBJECT
        val phone = BACUAppInit.getBACUSecurity().getData(PrefKey.NUMERO_TELEFONO.name, typeEncrypted).toString()
        val canal = AppConfig.channelId
        val matricula = BACUAppInit.getBACUSecurity().getData(PrefKey.MATRICULA.name, typeEncrypted).toString()
        UTKValidateOTPRequest(phone,1,canal,3,matricula, code).apply {
            ServiceConsumeUpdateToken.service("BAZV20092", this){ isError, response ->
                if(isError){
                    dataListener.onError(response!!)
                }else{
                    // Success is reported through onSuccessOTPValidation instead of onSuccess,
                    // which keeps it apart from a successful OTP request.
                    dataListener.onSuccessOTPValidation()
                }
            }
        }
    }
}
