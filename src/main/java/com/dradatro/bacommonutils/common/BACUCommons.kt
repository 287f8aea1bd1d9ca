/*
 * Shared constants: result codes, decoded strings, dialog action and fragment request codes, and
 * connection and session values read through BACUAppInit.getBACUSecurity().getData. The getData
 * values are read once, when the companion initializes, so that source must be ready before first
 * access. Const values are inlined and do not trigger that read.
 */
package com.dradatro.bacommonutils.common

import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import app.config.PrefKey as BACUKeysSecurity

class BACUCommons {
    companion object {
        const val SUCCESS_OPERATION = 1
        const val ERROR_OPERATION = 0
        const val TIME_OUT = 10L
        const val CODE_COUNTRY_MEXICO = 1
        @JvmField val NAME_COUNTRY_MEXICO = StringDecoder.decode("18405")
        @JvmField val MESSAGE_DEFAULT = StringDecoder.decode("18404")
        @JvmField val NAME_PROPERTY_RESPONSE_JSON = StringDecoder.decode("18406")
        @JvmField val BASIC_ENCRIPTED_PORD = StringDecoder.decode("18399")
        /**
         * Keys are passed by enum name, and each result is cast to the type requested. A null or
         * differently typed value makes the cast throw during initialization.
         */
        val BASE_URL_DEV =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.BASE_URL.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        val BASE_URL_OPC_DEV =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.BASE_URL_OPC.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        /**
         * Unlike its neighbours this is a var, so it can be overwritten after the initial read.
         */
        var CHANNEL_ID =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.CHANNEL_ID_ANDROID.name,
                BACUTypeObjectEncrypted.INT_OBJECT
            ) as Int
        @JvmField val ENDPOINT_DISPATCHER_OPC = StringDecoder.decode("18400")
        val IP =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.IP.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String

        /**
         * A snapshot taken at initialization; later changes behind getData are not seen here.
         */
        val TOKEN =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.CODE_SESSION.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        val PHONE_NUMBER =
            BACUAppInit.getBACUSecurity().getData(
                BACUKeysSecurity.NUMERO_TELEFONO.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        @JvmField val TOKEN_PETITION = StringDecoder.decode("18407")
        @JvmField val ENDPOINT_GET_TOKEN = StringDecoder.decode("18401")
        @JvmField val FIREBASE_USERS = StringDecoder.decode("18403")
        @JvmField val FIREBASE_SESSIONS = StringDecoder.decode("18402")

        //Acciones para el Dialog
        const val ACTION_LOTTIE = 1
        const val ACTION_DIALOG = 400

        //Tipos de peticiones para agregar fragmentos
        const val ADD_FRAGMENT = 900
        /**
         * The three fragment codes run consecutively from 900 to 902, distinct from the dialog
         * actions 1 and 400.
         */
        const val REPLACE_FRAGMENT = 901
        const val REMOVE_FRAGMENT = 902

    }


}
