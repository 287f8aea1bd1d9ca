package com.dradatro.batransferbazmodule.common

import protection.strings.StringDecoder

import app.config.flow.FlowType as BACUAFFlows
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod
import com.dradatro.batransferbazmodule.Utils

/**
 * Clase auxiliar para abstraer el manejo de datos de tagging en el módulo de transferencias.
 *
 * Esta clase se encarga de centralizar el envío de eventos de analítica relacionados con las transferencias en diferentes vistas del flujo.
 * Utiliza `BACUTagMethod` para registrar visualizaciones (PageView), respuestas y transferencias exitosas, todo contextualizado por el tipo de flujo (transferencia o código QR).
 *
 * @see BACUTagMethod
 * @see BACUAFFlows
 */
object BABTaggingAuxiliar {

    // Constantes utilizadas en tagging, separando los distintos tipos de flujo
    val qr_transfer = StringDecoder.decode("32863")
    /**
     * Decoded once, when the object is first accessed; the PageViews and responses below use this
     * or qr_transfer as their category.
     */
    val transfer = StringDecoder.decode("32864")
    /**
     * Flow names come from BACUAFFlows; the flow arguments of the methods below are passed to
     * BACUTagMethod as given.
     */
    val pay_qr = BACUAFFlows.PAY_QR.flowName
    val qr_app_no_amount = BACUAFFlows.QR_APP_NO_AMOUNT.flowName
    val qr_app_with_amount = BACUAFFlows.QR_APP_WITH_AMOUNT.flowName
    val qr_static = BACUAFFlows.QR_STATIC.flowName
    val qr_native_no_amount = BACUAFFlows.QR_NATIVE_NO_AMOUNT.flowName
    val qr_native_with_amount = BACUAFFlows.QR_NATIVE_WITH_AMOUNT.flowName
    val account_transfer = BACUAFFlows.ACCOUNT_TRANFER.flowName

    // Nombres de pantallas o pasos en el flujo
    val enter_amount = StringDecoder.decode("32865")
    val summary = StringDecoder.decode("32866")
    val firma_digital = StringDecoder.decode("32867")
    val confirmation = StringDecoder.decode("32868")
    val destination = StringDecoder.decode("32869")
    val ent_account = StringDecoder.decode("32870")
    val all_ready = StringDecoder.decode("32871")

    /**
     * Tag para marcar solicitudes de firma digital.
     */
    val requestFirmaDigital = firma_digital

    /**
     * Envia un PageView al ingresar a la pantalla donde el usuario captura el monto.
     * Adapta el tracking según si el flujo es QR o transferencia.
     *
     * @param screenName Nombre de la pantalla actual.
     * @param flow Tipo de flujo (QR, transferencia, etc.).
     */
    fun amountPageView(screenName: String, flow: String) {
        // Read once so both branches test the same value; QR flows are tagged under qr_transfer,
        // all others under transfer.
        val fromQr = Utils.isFromQr()
        when {
            fromQr -> BACUTagMethod.pageView(qr_transfer, flow, screenName)
            !fromQr -> BACUTagMethod.pageView(transfer, flow, screenName)
        }
    }
    /**
     * Envia un PageView cuando el usuario visualiza el resumen de la transferencia.
     * Marca la interacción diferenciando QR y transferencia.
     *
     * @param screenName Nombre de la pantalla de resumen.
     * @param flow Tipo de flujo.
     */
    fun sendSummaryPageView(screenName: String, flow: String) {
        val fromQr = Utils.isFromQr()
        when {
            fromQr -> BACUTagMethod.pageView(qr_transfer, flow, screenName)
            !fromQr -> BACUTagMethod.pageView(transfer, flow, screenName)
        }
    }

    /**
     * Envia un PageView al abrir la pantalla de firma digital.
     *
     * @param screenName Nombre de la pantalla de firma.
     * @param flow Tipo de flujo.
     */
    fun sendFirmaDigitalPageView(screenName: String, flow: String) {
        // Same split as amountPageView; only the screenName sent differs between these PageViews.
        val fromQr = Utils.isFromQr()
        when {
            fromQr -> BACUTagMethod.pageView(qr_transfer, flow, screenName)
            !fromQr -> BACUTagMethod.pageView(transfer, flow, screenName)
        }
    }

    /**
     * Envia el resultado de la solicitud de firma digital, registrando código de respuesta.
     *
     * @param flow Tipo de flujo.
     * @param value Código numérico de respuesta.
     */
    fun sendFirmaRequest(flow: String, value:Int) {
        val fromQr = Utils.isFromQr()
        when {
            // The response is tagged with requestFirmaDigital, which holds the same value as
            // firma_digital, plus the numeric code in value.
            fromQr -> BACUTagMethod.registerResponse(qr_transfer, flow, requestFirmaDigital, value)
            !fromQr -> BACUTagMethod.registerResponse(transfer, flow, requestFirmaDigital, value)
        }
    }

    /**
     * Envia un PageView de la visualización del voucher final (comprobante).
     *
     * @param screenName Nombre de la pantalla del voucher.
     * @param flow Tipo de flujo.
     */
    fun sendVoucherPageView(screenName: String, flow: String) {
        val fromQr = Utils.isFromQr()
        when {
            fromQr -> BACUTagMethod.pageView(qr_transfer, flow, screenName)
            !fromQr -> BACUTagMethod.pageView(transfer, flow, screenName)
        }
    }

    /**
     * Registra el evento de éxito con los datos del pago.
     *
     * @param screenName Nombre de la pantalla.
     * @param flow Tipo de flujo.
     * @param amount Monto usado.
     * @param product Nombre del producto.
     */
    fun sendAmountConfirmation(screenName: String, flow: String, amount: String, product: String) {
        // Unlike the PageViews, QR and non-QR success go to different BACUTagMethod calls, not
        // just different categories.
        val fromQr = Utils.isFromQr()
        when {
            fromQr -> BACUTagMethod.qrTransferSuccess(qr_transfer, flow, screenName, amount, product)
            !fromQr -> BACUTagMethod.transferSuccess(transfer, flow, screenName, amount, product)
        }
    }

    /**
     * PageView cuando el usuario accede a la sección de selección de cuenta destino.
     *
     * @param screenName Nombre de la pantalla.
     */
    fun sendAccountDestinationPageView(screenName: String) {
        // Ignores isFromQr: always tagged under transfer and account_transfer, so only screenName
        // tells this screen apart.
        BACUTagMethod.pageView(transfer, account_transfer, screenName)
    }

    /**
     * PageView de la pantalla donde el usuario ingresa su cuenta destino.
     *
     * @param screenName Nombre de la pantalla.
     */
    fun sendEnterAccountPageView(screenName: String) {
        // Same category and flow as the destination PageView; screenName is the only difference.
        BACUTagMethod.pageView(transfer, account_transfer, screenName)
    }

    /**
     * PageView de la pantalla que indica que todo está listo.
     *
     * @param screenName Nombre de la pantalla.
     */
    fun sendAllReadyPageView(screenName: String) {
        // Also fixed to transfer and account_transfer, whatever flow the user came from.
        BACUTagMethod.pageView(transfer, account_transfer, screenName)
    }

}
