/*
 * Mutable response holder with the same nullable fields as BABPayResponse, but a separate type.
 */
package com.dradatro.babuymodule.data.domain.response

class BABResponseProfingConsulting {
   var concepto: String? = null
   var fechaHora: String? = null
   var folioPDD: String? = null
   var monto: String? = null
   var numeroMovimiento: String? = null
   var referencia: String? = null
}
