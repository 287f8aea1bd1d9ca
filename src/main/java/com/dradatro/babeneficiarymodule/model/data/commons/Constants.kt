/*
 * Holds shared values for the beneficiary module. Its text constants are resolved through
 * StringDecoder from numeric keys once, when the companion object is first initialized. A few
 * integer codes sit beside them.
 */
package com.dradatro.babeneficiarymodule.model.data.commons

import protection.strings.StringDecoder

class Constants {

    companion object {
        @JvmField val FILE_PHOTO_NAME = StringDecoder.decode("12756")
        @JvmField val FILE_PHOTO_PATH = StringDecoder.decode("12757")
        @JvmField val JSON_DATA_RESPONSE_CURP = StringDecoder.decode("12758")
        @JvmField val JSON_DATA_USER = StringDecoder.decode("12759")
        @JvmField val MESSAGE_EMIAL_INVALID = StringDecoder.decode("12760")
        @JvmField val MESSAGE_LOAD_COLONYS = StringDecoder.decode("12761")
        @JvmField val MSG_FORM_INCOMPLETE = StringDecoder.decode("12762")
        @JvmField val MSG_NOTIFY_PRIVATE = StringDecoder.decode("12763")
        @JvmField val MSG_ON_GPS = StringDecoder.decode("12764")
        @JvmField val MSG_TERM_AND_CONDITIONS = StringDecoder.decode("12765")
        @JvmField val NAME_ENUM_NAV = StringDecoder.decode("12766")
        @JvmField val VALID_CURP_ID = StringDecoder.decode("12767")

        val ACTION_CHANGED_STYLE_STEP = 1
        val ACTION_HIDDE_STPE_BAR = 1
        const val CODE_COUNTRY_MEXICO = 1
        const val MAX_LENGTH_CODE_POSTAL = 5

    }

}
