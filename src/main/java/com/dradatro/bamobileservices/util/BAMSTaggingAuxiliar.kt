/*
 * Sends Firebase Analytics events for one operations flow: screen views, the OTP response outcome
 * and a final success event. Each event gets the FirebaseAnalytics instance from the app context
 * at call time and carries the shared section and flow values. Callers set companiaValue and
 * montoValue during the flow, and only sendSuccessEvent reads them.
 */
package com.dradatro.bamobileservices.util

import android.os.Bundle
import app.config.flow.FlowType
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.firebase.analytics.FirebaseAnalytics

object BAMSTaggingAuxiliar {

    val seccion = "operaciones"
    val flujo = FlowType.TIEMPO_AIRE.flowName
    val cuentaSN = "seleccionar_cuenta"
    val numeroSN = "seleccionar_numero"
    val nuevoNumeroSN = "nuevo_numero"
    val companiaSN = "seleccionar_compania"
    val montoSN = "seleccionar_monto"
    val resumenSN = "resumen"
    val otpSN = "otp"
    val confirmacionSN = "confirmacion"
    val errorSN = "error"
    /**
     * Both lateinit values must be assigned before sendSuccessEvent runs, because reading either
     * unset one throws UninitializedPropertyAccessException.
     */
    lateinit var companiaValue: String
    lateinit var montoValue: String

    fun sendPageview(screenName: String) {
        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())

        val bundle = Bundle()
        bundle.putString("section", seccion)
        bundle.putString("flow", flujo)
        bundle.putString("screen_name", screenName)
        firebaseAnalytics.logEvent("pageview", bundle)
    }

    fun sendResponse(response: Int) {
        // Codes map 1 to correcta, 2 to incorrecta and 3 to error; any other code, such as 0,
        // sends an empty value.
        val valueStr = if (response == 1) "correcta" else if (response == 2) "incorrecta" else if (response == 3) "error" else ""

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())

        val bundle = Bundle()
        bundle.putString("section", seccion)
        bundle.putString("flow", flujo)
        bundle.putString("request", otpSN)
        bundle.putString("value", valueStr)
        firebaseAnalytics.logEvent("response", bundle)
    }

    fun sendSuccessEvent() {
        val amount = montoValue
        val product = companiaValue
        // The event name is the flow name followed by _success, so it changes with the flow.
        val eventName = "${flujo}_success"

        val firebaseAnalytics: FirebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())

        val bundle = Bundle()
        bundle.putString("section", seccion)
        bundle.putString("flow", flujo)
        bundle.putString("screen_name", confirmacionSN)
        bundle.putString("amount", amount)
        bundle.putString("product", product)
        firebaseAnalytics.logEvent(eventName, bundle)
    }


}
