/*
 * Carries five mutable payment text fields that all start from the same decoded default, and
 * replaces the generated toString with a labelled form.
 */
package com.dradatro.babuymodule.data.model

import protection.strings.StringDecoder

/**
 * Every default calls StringDecoder.decode with key "15942", so a new instance without arguments
 * holds one identical value in all five fields.
 */
data class BADataPay(
    var concepto   : String = StringDecoder.decode("15942"),
    var monto      : String = StringDecoder.decode("15942"),
    var cdQR       : String = StringDecoder.decode("15942"),
    var idAgente   : String = StringDecoder.decode("15942"),
    var subsidiaria: String = StringDecoder.decode("15942"),
)
{
    /**
     * Alternates a decoded label with each field in declaration order, then closes with ")".
     */
    override fun toString(): String {
        return StringDecoder.decode("15953") + concepto + StringDecoder.decode("15954") + monto +
            StringDecoder.decode("15955") + cdQR + StringDecoder.decode("15956") + idAgente +
            StringDecoder.decode("15957") + subsidiaria + ")"
    }
}
