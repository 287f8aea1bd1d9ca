/*
 * Response holding only the idWaby string.
 */
package com.dradatro.bamobileservices.data.domain.response

data class BAMSEnvioCodigoConfirmacionResponse(
    val idWaby: String
)
