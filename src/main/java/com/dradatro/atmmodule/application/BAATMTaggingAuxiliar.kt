/*
 * Builds and sends Firebase Analytics events for the ATM withdrawal flow: pageviews, the outcome
 * of the digital-signature request, and a final success event. Every event carries the same
 * section and ATM flow name. Each event gets its analytics instance from the app context held by
 * BACUAppInit. montoValue is shared state and must be assigned before sendAtmSuccess runs, because
 * reading an unset lateinit property throws.
 */
package com.dradatro.atmmodule.application

import android.os.Bundle
import app.config.flow.FlowType
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.firebase.analytics.FirebaseAnalytics

internal object BAATMTaggingAuxiliar {

    val operacionesSCT = "operaciones"
    val retirarSCT = "retirar_dinero"
    val flujoRetirar = FlowType.RETIRAR_DINERO.flowName
    val flujoAtm = FlowType.RETIRO_ATM.flowName

    //parameter
    val cuentaASN = "seleccionar_cuenta"
    val qrASN = "escanear_qr"
    val montoASN = "ingresar_monto"
    val firmaDigitalASN = "firma_digital"
    val confirmacionASN = "confirmacion"
    val errorASN = "error"

    // Product reported with the success event
    val atmSuccess = "atm"


    lateinit var montoValue: String

    fun sendAtmPageview(screenName: String){
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
            "pageview", Bundle().apply {
                putString("section", retirarSCT)
                putString("flow", flujoAtm)
                putString("screen_name", screenName)
            })
    }

    fun sendAtmResponse(response: Int){
        // Codes 1, 2 and 3 become "correcta", "incorrecta" and "error". Any other number logs an
        // empty value instead of failing.
        val responseValue = when(response){
            1 -> "correcta"
            2 -> "incorrecta"
            3 -> "error"
            else->""
        }
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
            "response", Bundle().apply {
                putString("section", retirarSCT)
                putString("flow", flujoAtm)
                putString("request", firmaDigitalASN)
                putString("value", responseValue)
            })
    }

    fun sendAtmSuccess(){
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
            "${flujoAtm}_success", Bundle().apply {
                putString("section", retirarSCT)
                putString("flow", flujoAtm)
                putString("screen_name", confirmacionASN)
                putString("amount", montoValue)
                putString("product", atmSuccess)
            })
    }

}
