/*
 * Sends Firebase Analytics events for the gift card flow, each tagged with the same section and
 * flow. The screen name constants feed sendPageview. sendResponse reports the outcome of the otp
 * step. sendSuccessEvent reads two lateinit fields that callers must set first.
 */
package com.dradatro.bagiftcardsmodule.util

import android.os.Bundle

import app.config.flow.FlowType

import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.firebase.analytics.FirebaseAnalytics

object BAGCTaggingAuxiliar {

    val seccion = "operaciones"
    /**
     * Taken from the flow enum, so every event's flow value and the success event name share one
     * source.
     */
    val flujo = FlowType.TARJETAS_REGALO.flowName

    //Pages Name
    val tarjetaSN = "seleccionar_tarjeta"
    val montoSN = "seleccionar_monto"
    val resumenSN = "resumen"
    val otpSN = "otp"
    val confirmacionSN = "confirmacion"
    val errorSN = "error"

    fun sendPageview(screenName: String) {
        val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        firebaseAnalytics.logEvent(
            "pageview", Bundle().apply {
                putString("section", seccion)
                putString("flow", flujo)
                putString("screen_name", screenName )
            }
        )
    }

    fun sendResponse(response: Int) {
        // Maps response codes to labels: 1 gives correcta, 2 incorrecta, 3 error, and any other
        // code sends an empty value.
        val status = when (response) {
            1 -> "correcta"
            2 -> "incorrecta"
            3 -> "error"
            else -> ""
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        firebaseAnalytics.logEvent(
            "response", Bundle().apply {
                putString("section", seccion)
                putString("flow", flujo)
                putString("request", otpSN)
                putString("value", status) // correcta, incorrecta, error
            }
        )
    }

    /**
     * Both must be assigned before sendSuccessEvent runs, or reading them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var montoEA: String
    lateinit var tarjetaEA: String

    fun sendSuccessEvent() {
        // With a flow name of X, the event is named X_success.
        val event = "${flujo}_success"
        val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        firebaseAnalytics.logEvent(
            event, Bundle().apply {
                putString("section", seccion)
                putString("flow", flujo)
                putString("screen_name", confirmacionSN)
                putString("amount", montoEA)
                putString("product", tarjetaEA)
            }
        )
    }
}
