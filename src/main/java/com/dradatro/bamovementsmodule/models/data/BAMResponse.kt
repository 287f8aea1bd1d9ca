/*
 * Wrapper around a response body, which sits under the key respuesta.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAMResponse(
    val respuesta: ResponseBody
)
