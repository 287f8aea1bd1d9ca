/*
 * Wraps a single cadenaQR string, which is empty when no value is given.
 */
package com.dradatro.babuymodule.data.response

data class BABStaticResponse(var cadenaQR: String = "")
