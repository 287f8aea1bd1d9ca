/*
 * Holds shared keys, user-facing Spanish messages, file names and limits for the registration
 * module.
 */
package com.dradatro.baregistermodule.application.commons

class BARConstants {
    companion object{

        const val NAME_ENUM_NAV = "NAME_ENUM_NAV"
        /**
         * Unlike most of the entries here, these two are plain vals, so they are read through the
         * companion at runtime instead of being inlined. Both equal 1.
         */
        val ACTION_CHANGED_STYLE_STEP = 1
        val ACTION_HIDDE_STPE_BAR = 1
        const val MESSAGE_EMIAL_INVALID = "Email invalido"
        const val VALID_CURP_ID = "2"
        const val MESSAGE_LOAD_COLONYS = "Cargando colonias..."
        /**
         * Used as a key name, not as data. The value "json_data_user" is the key text itself.
         */
        const val JSON_DATA_USER = "json_data_user"
        /**
         * Caps a Mexican postal code at five characters.
         */
        const val MAX_LENGTH_CODE_POSTAL = 5
        const val CODE_COUNTRY_MEXICO = 1
        const val MSG_ON_GPS = "Debe activar el GPS, para continuar con el registro"
        const val MSG_NOTIFY_PRIVATE = "Debe aceptar el acuerdo de privacidad."
        const val MSG_TERM_AND_CONDITIONS = "Debe aceptar los terminos y condiciones."
        const val MSG_FORM_INCOMPLETE = "Formulario incompleto."
        /**
         * FILE_PHOTO_PATH and FILE_PHOTO_NAME are separate strings, and the name carries a .png
         * extension.
         */
        const val FILE_PHOTO_PATH = "file_photo"
        const val FILE_PHOTO_NAME = "file_photo.png"
        const val JSON_DATA_RESPONSE_CURP = "JSON_DATA_RESPONSE_CURP"
    }
}
