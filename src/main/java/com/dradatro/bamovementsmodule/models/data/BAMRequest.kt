/*
 * Wraps a single BAWCRequestBody under the field name datos.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAMRequest(

    val datos                                         : BAWCRequestBody

) {
}
