/*
 * Every field is nullable and defaults to null, so any may be absent.
 */
package com.dradatro.babuymodule.data.response

data class BABResponseGenerateReference(
    var codigo         : String? = null,
    var folioPDD       : String? = null,
    var horaReferencia : String? = null,
    var nip            : String? = null
)
