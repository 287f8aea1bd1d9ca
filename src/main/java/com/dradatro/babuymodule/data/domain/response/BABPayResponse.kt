/*
 * Plain mutable holder of payment response fields, each nullable and null until assigned.
 */
package com.dradatro.babuymodule.data.domain.response

class BABPayResponse {
   var concepto: String? = null
   var fechaHora: String? = null
   var folioPDD: String? = null
   var monto: String? = null
   var numeroMovimiento: String? = null
   var referencia: String? = null
}
