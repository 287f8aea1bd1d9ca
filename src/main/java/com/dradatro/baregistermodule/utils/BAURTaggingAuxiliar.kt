/*
 * Sends Firebase Analytics events for the registration flow, each tagged with the fixed section
 * and flow values held here. sendPageView logs a pageview event for a given screen name, and
 * sendResponse logs the outcome of the OTP step. Both methods first pass their three values with
 * labels to AppHelpers.validateThreePairs. They then build a bundle holding section and flow and
 * add their own event-specific keys before logging.
 */
package com.dradatro.baregistermodule.utils

import android.os.Bundle
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.google.firebase.analytics.FirebaseAnalytics

object BAURTaggingAuxiliar {
    val seccion: String = "inicio"
    val flujo: String = "registro"

    /**
     * These are screen-name constants for the registration steps; otpSN is also used as the
     * request value in sendResponse.
     */
    val curpSN: String = "introducir_curp"
    val datosSN: String = "introducir_datos"
    val direccionSN: String = "introducir_direccion"
    val fotoSN: String = "tomar_foto"
    val crearContraSN: String = "crear_contrasena"
    val numeroSN: String = "agregar_numero"

    val otpSN: String = "otp"

    val confirmacionSN: String = "confirmacion"

    val errorSN: String = "error"


    fun sendPageView(screenName: String) {
        AppHelpers.validateThreePairs(
            seccion, "section",
            flujo, "flow",
            screenName, "screenName"
        )

        // The application context is used, so both methods can be called without an Activity.
        val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        val bundle: Bundle = AppHelpers.createBundle(
            "section", seccion,
            "flow", flujo
        )

        // The screen name is stored under the key screen_name, which differs from the screenName
        // label used in validation.
        bundle.putString("screen_name", screenName)
        firebaseAnalytics.logEvent("pageview", bundle)
    }

    fun sendResponse(response: Int) {
        //si response == 1 entonces la respune fue correcta
        //si response == 2 entonces la respune fue incorrecta
        //si response == 3 entonces la respune fue error
        val request: String = otpSN

        AppHelpers.validateThreePairs(
            seccion, "section",
            flujo, "flow",
            request, "request"
        )

        // A code outside 1 to 3 leaves value empty; for example, response 4 logs request otp with
        // an empty value.
        var typeResponse = ""
        if (response == 1) {
            typeResponse = "correcta"
        } else if (response == 2) {
            typeResponse = "incorrecta"
        } else if (response == 3) {
            typeResponse = "error"
        }

        val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
        val bundle: Bundle = AppHelpers.createBundle(
            "section", seccion,
            "flow", flujo
        )

        bundle.putString("request", request)
        bundle.putString("value", typeResponse)
        firebaseAnalytics.logEvent("response", bundle)
    }
}
