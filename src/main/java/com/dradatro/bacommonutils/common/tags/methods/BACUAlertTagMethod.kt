/*
 * Each of the six parameterless functions decodes three strings with StringDecoder and passes
 * them, in the same order, to BACUTagMethod.registerAlert. The caller picks the function that
 * matches the alert, so no arguments are needed.
 */
package com.dradatro.bacommonutils.common.tags.methods

import protection.strings.StringDecoder

/**
 * Clase para manejar triggers de alertas
 */
object BACUAlertTagMethod {

    fun alertaCambioContrasena(){
        // The strings are decoded on every call, inside the function body, not once when the
        // object loads. Each function uses its own three codes.
        BACUTagMethod.registerAlert(StringDecoder.decode("19230"),StringDecoder.decode("19231"),StringDecoder.decode("19232"))
    }

    fun alertaCambioDispositivo(){
        BACUTagMethod.registerAlert(StringDecoder.decode("19233"),StringDecoder.decode("19234"),StringDecoder.decode("19235"))
    }

    fun alertaDesarrollador(){
        BACUTagMethod.registerAlert(StringDecoder.decode("19236"),StringDecoder.decode("19237"),StringDecoder.decode("19238"))
    }

    fun alertaFueraRangoAtm(){
        BACUTagMethod.registerAlert(StringDecoder.decode("19239"),StringDecoder.decode("19240"),StringDecoder.decode("19241"))
    }

    fun alertaFueraRangoVent(){
        BACUTagMethod.registerAlert(StringDecoder.decode("19242"),StringDecoder.decode("19243"),StringDecoder.decode("19244"))
    }

    fun alertaRoot(){
        BACUTagMethod.registerAlert(StringDecoder.decode("19245"),StringDecoder.decode("19246"),StringDecoder.decode("19247"))
    }
}
