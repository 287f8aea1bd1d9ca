/*
 * Immutable response model carrying one required string field, estatus.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQvalidOtpGobResponse (
    val estatus: String
)
