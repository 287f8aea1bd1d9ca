/*
 * Holds the tag values for the QR registration flow and wraps BACUTagMethod. Every page view,
 * click and response event gets inicioSct and regQrFlow as its first two arguments. All values are
 * decoded once, when the object is first used.
 */
package com.dradatro.baregisterqrmodule.utils

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod

object BARQRTaggingAuxiliar {
    val inicioSct = StringDecoder.decode("30708")
    val regQrFlow = StringDecoder.decode("30709")

    val scanSN = StringDecoder.decode("30710")
    val avisosSN = StringDecoder.decode("30711")
    val datosSN = StringDecoder.decode("30712")
    val contractsSN = StringDecoder.decode("30713")
    val contraSN = StringDecoder.decode("30714")
    val otpSN = StringDecoder.decode("30715")
    val otpLoginSN = StringDecoder.decode("30716")
    val codeCoordSN = StringDecoder.decode("30717")
    val successSN = StringDecoder.decode("30718")
    val securityQuestSN = StringDecoder.decode("30719")

    val noCameraError = StringDecoder.decode("30720")
    val noScanError = StringDecoder.decode("30721")

    /**
     * The OTP request names reuse the screen values, so a response and its screen are tagged with
     * the same string.
     */
    val otpReq = otpSN
    val otpLoginReq = otpLoginSN

    val btnRegNormal = StringDecoder.decode("30722")
    val btnNoOtp = StringDecoder.decode("30723")

    /**
     * Pass one of the SN values as screen, as QrRegisSuccessFragment does with successSN.
     */
    fun tagPageView(screen: String) {
        BACUTagMethod.pageView(inicioSct, regQrFlow, screen)
    }

    fun tagBtnClick(screen: String, element: String) {
        BACUTagMethod.uiClickInteraction(inicioSct, regQrFlow, screen, element)
    }

    /**
     * The value is passed on unchanged, together with the request name.
     */
    fun tagResponse(request: String, value: Int) {
        BACUTagMethod.registerResponse(inicioSct, regQrFlow, request, value)
    }
}
