/*
 * Builds analytics events for the payment screens and sends them to Firebase Analytics, obtained
 * through AppHelpers, or to AnalyticsTracker. Most send methods first pass each value with its
 * field name to an AppHelpers validation call, then log an event whose bundle holds a section, a
 * flow and keys for that event. The QR payment and code generation events use the send-and-pay
 * flow name as their section, and the menu events use operacionesSCT. montoQR is shared state that
 * callers must assign before either QR success method runs.
 */
package com.dradatro.babuymodule.utils

import app.config.flow.FlowType
import app.analytics.AnalyticsTracker
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit

object BABTaggingAuxiliar {

    /**
     * The same flow name is declared again below as enviarPagarFlow, where it serves as the flow
     * rather than the section.
     */
    val enviarPagarSCT: String = FlowType.ENVIAR_PAGAR.flowName
    val pagarQRFlow: String = FlowType.PAGAR_QR.flowName

    /**
     * Amount of the current QR payment; because it is lateinit, reading it in sendQrPaySuccess or
     * sendAFQrPayEnd before any assignment throws UninitializedPropertyAccessException.
     */
    lateinit var montoQR: String

    /**
     * Logs a pageview event whose bundle holds the QR section, the QR flow and the given
     * screen_name.
     */
    fun sendQrPayPageView(screenName: String) {
        AppHelpers.validateThreePairs(enviarPagarSCT, "section", pagarQRFlow, "flow", screenName, "screenName")
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "pageview",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", pagarQRFlow).apply {
                    putString("screen_name", screenName)
                }
            )
    }

    /**
     * The type is fixed to click, so each call records a tap on element within screenName under
     * the QR payment section and flow.
     */
    fun sendQrPayClick(screenName: String, element: String) {
        AppHelpers.validateFourPairs(
            enviarPagarSCT, "section",
            pagarQRFlow, "flow",
            screenName, "screenName",
            element, "element"
        )
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "ui_interaction",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", pagarQRFlow).apply {
                    putString("screen_name", screenName)
                    putString("type", "click")
                    putString("element", element)
                }
            )
    }

    /**
     * The event name is the QR flow name with "_success" appended, and the screen is fixed to
     * confirmacionQSN. The bundle also carries the stored montoQR and the productQR label.
     */
    fun sendQrPaySuccess() {
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "${pagarQRFlow}_success",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", pagarQRFlow).apply {
                    putString("screen_name", confirmacionQSN)
                    putString("amount", montoQR)
                    putString("product", productQR)
                }
            )
    }

    val operacionesSCT: String = "operaciones"
    val enviarPagarFlow: String = FlowType.ENVIAR_PAGAR.flowName
    val transaccionSN: String = "seleccionar_transaccion"

    /**
     * Same pageview shape as sendQrPayPageView, but with the operations section and the
     * send-and-pay flow.
     */
    fun sendEPPageView(screenName: String) {
        AppHelpers.validateThreePairs(operacionesSCT, "section", enviarPagarFlow, "flow", screenName, "screenName")
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "pageview",
                AppHelpers.createBundle("section", operacionesSCT, "flow", enviarPagarFlow).apply {
                    putString("screen_name", screenName)
                }
            )
    }

    /**
     * The screen is always transaccionSN, the transaction selection screen, so callers pass only
     * the clicked element.
     */
    fun sendMenuClick(element: String) {
        AppHelpers.validateFourPairs(
            operacionesSCT, "section",
            enviarPagarFlow, "flow",
            transaccionSN, "screenName",
            element, "element"
        )
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "ui_interaction",
                AppHelpers.createBundle("section", operacionesSCT, "flow", enviarPagarFlow).apply {
                    putString("screen_name", transaccionSN)
                    putString("type", "click")
                    putString("element", element)
                }
            )
    }

    val generarCodigoFlow: String = FlowType.GENERAR_CODIGO.flowName

    /**
     * Reports the outcome of the password request. Codes 1, 2 and 3 map to correcta, incorrecta
     * and error, and any other code, such as 0, sends an empty value. The validation call checks
     * contrasenaQSN under the request key rather than a screen name.
     */
    fun sendContraResponse(response: Int) {
        AppHelpers.validateThreePairs(
            enviarPagarSCT, "section",
            pagarQRFlow, "flow",
            contrasenaQSN, "request"
        )
        val value = when (response) {
            1 -> "correcta"
            2 -> "incorrecta"
            3 -> "error"
            else -> ""
        }
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "response",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", pagarQRFlow).apply {
                    putString("request", contrasenaQSN)
                    putString("value", value)
                }
            )
    }

    /**
     * Pageview for the code generation flow, filed under the send-and-pay section.
     */
    fun sendGeneratePageView(screenName: String) {
        AppHelpers.validateThreePairs(enviarPagarSCT, "section", generarCodigoFlow, "flow", screenName, "screenName")
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "pageview",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", generarCodigoFlow).apply {
                    putString("screen_name", screenName)
                }
            )
    }

    /**
     * Click event for the code generation flow, with the same bundle keys as sendQrPayClick.
     */
    fun sendGenerateClick(screenName: String, element: String) {
        AppHelpers.validateFourPairs(
            enviarPagarSCT, "section",
            generarCodigoFlow, "flow",
            screenName, "screenName",
            element, "element"
        )
        AppHelpers.getFirebaseAnalytics(BACUAppInit, "FirebaseAnalytics.getIns\u2026UAppInit.getAppContext())")
            .logEvent(
                "ui_interaction",
                AppHelpers.createBundle("section", enviarPagarSCT, "flow", generarCodigoFlow).apply {
                    putString("screen_name", screenName)
                    putString("type", "click")
                    putString("element", element)
                }
            )
    }

    /**
     * Used by both sendQrPaySuccess and sendAFQrPayEnd, so the two success reports carry the same
     * product label.
     */
    val productQR: String = "pago_qr"
    val afScanQr: String = "enviar_pagar_escanear_qr"

    /**
     * Passes the scan flow name, montoQR and productQR to AnalyticsTracker instead of Firebase, so
     * montoQR must already be set.
     */
    fun sendAFQrPayEnd() {
        AnalyticsTracker.flowSuccessAP(afScanQr, montoQR, productQR)
    }

    val afGenerateQrBarra: String = "enviar_pagar_generar_qr_barras"

    /**
     * Reports completion of the QR and barcode generation flow to AnalyticsTracker with only its
     * flow name.
     */
    fun sendAFGenerateEnd() {
        AnalyticsTracker.flowSuccess(afGenerateQrBarra)
    }

    // Screen names
    val escanearQrQSN = "escanear_qr"
    val resumenQSN = "resumen"
    val contrasenaQSN = "contrasena"
    val confirmacionQSN = "confirmacion"
    val codigoGSN = "seleccionar_codigo"
    val errorSN = "error"
    val showedQrSN = "qr_mostrado"
    val showedBarSN = "codigo_barras_mostrado"

    val pagarQrBarras = "pagar_qr_barras"
    val transferenciaCuenta = "transferir_cuenta"
    val transferenciaProximidad = "transferir_proximidad"

    // Button element names
    val btnGenerar = "btn_generar_codigo"
    val btnQr = "btn_generar_qr"
    val btnBarras = "btn_generar_barras"
    val btnNip = "btn_generar_nip"

}
