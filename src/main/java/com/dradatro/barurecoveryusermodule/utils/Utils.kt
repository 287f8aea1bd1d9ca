/*
 * Singleton holding mutable user fields and the last recovery response, readable and writable from
 * anywhere.
 */
package com.dradatro.barurecoveryusermodule.utils

import protection.strings.StringDecoder
import com.dradatro.barurecoveryusermodule.data.response.BARURecoveryUserResponse

object Utils {
    /**
     * All four text fields start from one decoded string.
     */
    var nombre: String = StringDecoder.decode("31014")
    var apPaterno: String = StringDecoder.decode("31014")
    var apMaterno: String = StringDecoder.decode("31014")
    var CURP: String = StringDecoder.decode("31014")
    var responseUser: BARURecoveryUserResponse? = null
}
