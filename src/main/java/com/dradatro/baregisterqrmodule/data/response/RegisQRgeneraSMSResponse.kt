/*
 * Immutable response model carrying one required string field, codigo.
 */
package com.dradatro.baregisterqrmodule.data.response

data class RegisQRgeneraSMSResponse (
    val codigo: String
)
