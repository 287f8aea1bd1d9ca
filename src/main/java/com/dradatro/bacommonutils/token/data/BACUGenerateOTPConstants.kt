/*
 * Holds string codes; ANDROID, ALNOVA and ATM supply defaults in BACUGenerateOTPRequest.
 */
package com.dradatro.bacommonutils.token.data

class BACUGenerateOTPConstants {
    companion object {
        const val TOKEN_OTP = "BAZV10118"
        const val ANDROID = "1"
        const val BIENESTAR = "1"
        const val ALNOVA = "2"
        const val ATM = "7"
        const val VALIDATE = "BAZV10116"
    }
}
