/*
 * Loads connection and session settings once from BACUAppInit's encrypted store when the companion
 * is first used. Each value is cast to String or Int, so a missing or differently typed entry
 * makes the cast throw during class initialization.
 */
package app.config

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted

class AppConfig {

    companion object {
        /**
         * JvmField makes these fields plain static fields for Java callers.
         */
        @JvmField
        val baseUrl:String
        init{
            baseUrl= BACUAppInit.getBACUSecurity().getData(
                PrefKey.BASE_URL.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        }
        @JvmField
        val baseUrlOpc = BACUAppInit.getBACUSecurity().getData(
            PrefKey.BASE_URL_OPC.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String

        /**
         * This one is var, so code can overwrite the loaded channel id at runtime.
         */
        @JvmField
        var channelId:Int = BACUAppInit.getBACUSecurity().getData(
            PrefKey.CHANNEL_ID_ANDROID.name,
            BACUTypeObjectEncrypted.INT_OBJECT
        ) as Int

        private val ipAddresses = BACUAppInit.getBACUSecurity().getData(
            PrefKey.IP.name,
            BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String

        private val codeSession=BACUAppInit.getBACUSecurity().getData(
                PrefKey.CODE_SESSION.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String

        private val numeroTelefono=BACUAppInit.getBACUSecurity().getData(
                PrefKey.NUMERO_TELEFONO.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String
    }
}
