/*
 * Holds the analytics tag values for the TIEMPO_AIRE flow, plus thin wrappers over BACUTagMethod.
 * Every wrapper stamps its event with the same section and flow name. The wrappers differ only in
 * which subsection they send and what extra data goes with it. The two lateinit product values
 * must be set by callers before a success event is sent.
 */
package com.dradatro.bamobileservicesmodule.util

import protection.strings.StringDecoder

import app.config.flow.FlowType as BACUAFFlows
import com.dradatro.bacommonutils.common.tags.methods.BACUTagMethod

object BAMSTaggingAuxiliar {
    /**
     * Generales
     */
    val seccion = StringDecoder.decode("24772")
    val flujo = BACUAFFlows.TIEMPO_AIRE.flowName

    /**
     * Vistas
     */
    val cuentaSN = StringDecoder.decode("24773")
    val numeroSN = StringDecoder.decode("24774")
    val buscarNumero = StringDecoder.decode("24775")
    val nuevoNumeroSN = StringDecoder.decode("24776")
    val companiaSN = StringDecoder.decode("24777")
    val montoSN = StringDecoder.decode("24778")
    val resumenSN = StringDecoder.decode("24779")
    val firmaDigital = StringDecoder.decode("24780")
    val confirmacionSN = StringDecoder.decode("24781")
    val errorSN = StringDecoder.decode("24782")

    /**
     * Dato de productos
     */
    lateinit var companiaValue: String
    lateinit var montoValue: String


    /**
     * Only the subsection varies between page views; the section and flow are fixed.
     */
    fun sendPageview(screenName: String) {
        BACUTagMethod.pageView(
            section = seccion,
            flow = flujo,
            subSection = screenName
        )
    }

    /**
     * The response code is always recorded under the firmaDigital subsection.
     */
    fun sendResponse(response: Int) {
        BACUTagMethod.registerResponse(
            section = seccion,
            flow = flujo,
            subSection = firmaDigital,
            response = response
        )
    }

    /**
     * companiaValue is sent as operationId and montoValue as mount. Both are lateinit, so reading
     * either before it is assigned throws UninitializedPropertyAccessException.
     */
    fun sendSuccessEvent() {
        BACUTagMethod.registerSuccess(
            section = seccion,
            flow = flujo,
            subSection = confirmacionSN,
            mount = montoValue,
            operationId = companiaValue
        )
    }
}
