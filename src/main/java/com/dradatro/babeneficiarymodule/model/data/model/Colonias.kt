/*
 * Holds one mutable description, whose toString wraps it between two fixed decoded strings.
 */
package com.dradatro.babeneficiarymodule.model.data.model

import protection.strings.StringDecoder

data class Colonias(
    var descripcion: String
) {
    override fun toString(): String {
        return StringDecoder.decode("12958") + descripcion + StringDecoder.decode("12959")
    }
}
