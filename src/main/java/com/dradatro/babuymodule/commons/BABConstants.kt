/*
 * Holds the module's shared intent keys, error codes, default Spanish user messages and opening
 * hours as compile-time constants.
 */
package com.dradatro.babuymodule.commons

object BABConstants {
    const val KEY_EXTRA_DATA = "key_extra_data"
    const val KEY_EXTRA_NAV = "key_extra_nav"
    const val ERROR_SESSION_INVALID = "ERR0002"
    /**
     * Numeric code that goes with the ERROR_SESSION_INVALID text code.
     */
    const val CD_ERROR_SESSION_INVALID = 421
    const val MSG_DEFAULT = "Por el momento no se pudo completar tu solicitud, intente más tarde por favor."
    const val KEY_IS_ACTIVITY_FINISH = "key_is_activity_finish"
    const val CODE_PASS_INCORRECT = 401
    const val ERROR_PWDD_OPE = 5
    /**
     * Opening and closing times are stored as 24-hour HH:mm strings, so they must be parsed before
     * use as times.
     */
    const val DATE_OPEN = "07:00"
    const val DATE_CLOSE = "23:00"
    const val PARAM_SEND_JSON = "param_send_json"
    const val MESSAGE_QR_INVALID = "El código QR es inválido."
    const val KEY_AGENTE = "agente"
    const val KEY_SUBSIDIARIA = "subsidiaria"
}
