/*
 * Groups shared compile-time values for the beneficiary module: user-facing Spanish messages,
 * string keys, the file name and path for a stored photo, and small numeric codes.
 */
package com.dradatro.babeneficiarymodule.data.commons

class Constants {
    companion object {
        const val MESSAGE_LOAD_COLONYS  = "Cargando colonias..."
        const val MESSAGE_EMIAL_INVALID = "Email invalido"
        const val MSG_NOTIFY_PRIVATE = "Debe aceptar el acuerdo de privacidad."
        const val MSG_FORM_INCOMPLETE = "Formulario incompleto."
        const val MSG_TERM_AND_CONDITIONS = "Debe aceptar los terminos y condiciones."
        const val MSG_ON_GPS = "Debe activar el GPS, para continuar con el registro"
        const val NAME_ENUM_NAV = "NAME_ENUM_NAV"
        const val FILE_PHOTO_PATH = "file_photo"
        const val FILE_PHOTO_NAME = "file_photo.png"
        const val MAX_LENGTH_CODE_POSTAL = 5
        const val JSON_DATA_USER = "json_data_user"
        const val JSON_DATA_RESPONSE_CURP = "JSON_DATA_RESPONSE_CURP"
        const val VALID_CURP_ID = "2"
        /**
         * Unlike their neighbours, these two are plain val rather than const, so they are read
         * through the companion at runtime and cannot serve as annotation arguments; both hold 1.
         */
        val ACTION_HIDDE_STPE_BAR = 1
        val ACTION_CHANGED_STYLE_STEP = 1
        const val CODE_COUNTRY_MEXICO = 1
    }
}
