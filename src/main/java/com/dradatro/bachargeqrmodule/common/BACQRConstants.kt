/*
 * Holds nullable QR settings that BACQRUtils reads or replaces with decoded defaults, plus one
 * fixed decoded string.
 */
package com.dradatro.bachargeqrmodule.common

import protection.strings.StringDecoder

object BACQRConstants {
    var QR_MAGIC : String? = null
    var QR_STR : String? = null
    var QR_IDENTIFIERS : String? = null
    var ID_APP : String? = null
    @JvmField
    val AMOUNT = StringDecoder.decode("17192")
}
