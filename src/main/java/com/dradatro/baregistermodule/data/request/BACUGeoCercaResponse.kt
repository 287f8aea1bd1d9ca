/*
 * Holds a reply with distancia as text and an integer estatus.
 */
package com.dradatro.baregistermodule.data.request

data class BACUGeoCercaResponse(
    val distancia:String,
    val estatus: Int
)
