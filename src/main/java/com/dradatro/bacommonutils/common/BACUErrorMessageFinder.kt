/*
 * Resolves the text shown for a service error by looking it up in a JSON message catalogue and
 * falling back to the caller's message. The catalogue comes from the object returned by
 * BACUAppInit.getBACUSecurity(). Each call parses it with Gson into BACUServiceMessage. It then
 * searches by flow, then service name, then error code. Both return paths record the chosen
 * message through BACUTagMethod.registerErrorMessage before returning it.
 */
package com.dradatro.bacommonutils.common

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.lang.reflect.Type

object BACUErrorMessageFinder {

    /**
     * Read once, when the object is first initialised; the cast throws if getData returns anything
     * other than a String.
     */
    private val messagesJson: String = run {
        val bacuSecurity = BACUAppInit.getBACUSecurity()
        bacuSecurity.getData(StringDecoder.decode("18416"), BACUTypeObjectEncrypted.STRING_OBJECT) as String
    }

    private val messageType: Type = object : TypeToken<BACUServiceMessage>() {}.type

    fun getErrorMessage(serviceCode: BACUServiceCode,
                        flow: String,
                        errorCode: String,
                        errorMsg: String): String {
        // If the catalogue lacks an expected marker (checked ignoring case), the lookup is skipped
        // and errorMsg is returned unchanged.
        if(!messagesJson.contains(StringDecoder.decode("18422"), true)) {
            BACUTagMethod.registerErrorMessage(flow = flow, serviceCode = serviceCode.serviceName, errorCode = errorCode, errorMessage = errorMsg)
            return errorMsg
        }

        var messageFinal = errorMsg
        val responseMessage = Gson().fromJson(messagesJson, messageType) as BACUServiceMessage
        val modules = responseMessage.modules
        // The incoming code and each catalogue code get the same kind of replace before
        // comparison, so both sides are matched in normalised form.
        val errorCodeS = errorCode.replace(StringDecoder.decode("18424"), StringDecoder.decode("18425"))
        // The first match wins at each level; a miss at any level leaves messageFinal as errorMsg.
        modules.find { it.flowName == flow }?.let { module ->
            module.services.find { it.serviceName == serviceCode.serviceName }?.let { service ->
                service.messageCode.find { it.code.replace(StringDecoder.decode("18426"), StringDecoder.decode("18427")) == errorCodeS }?.let { code ->
                    messageFinal = code.message
                }
            }
        }

        // A blank catalogue entry also falls back to errorMsg.
        if(messageFinal.isNullOrEmpty() || messageFinal.isBlank()) messageFinal = errorMsg
        BACUTagMethod.registerErrorMessage(flow = flow, serviceCode = serviceCode.serviceName, errorCode = errorCode, errorMessage = messageFinal)
        return messageFinal
    }
}
