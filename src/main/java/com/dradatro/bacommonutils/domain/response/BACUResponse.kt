/*
 * Response fields filled by Gson. Reading any lateinit field left unset throws
 * UninitializedPropertyAccessException.
 */
package com.dradatro.bacommonutils.domain.response

class BACUResponse {

    lateinit var mensaje: String
    lateinit var tipoMensaje: String
    var codigoOperacion: Int? = null
    lateinit var detalleMensaje: String
    lateinit var datosSalida: String


}
