/*
 * Mutable holder for reference-generation results; every field stays null until set.
 */
package com.dradatro.babuymodule.data.domain.response

class BABResponseGenerateReference {
   var codigo: String? = null
   var folioPDD: String? = null
   var horaReferencia: String? = null
   var nip: String? = null
}
