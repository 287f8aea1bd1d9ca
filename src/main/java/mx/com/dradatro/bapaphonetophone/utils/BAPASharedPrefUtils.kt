package mx.com.dradatro.bapaphonetophone.utils

import android.content.Context

/**
 * What the emulated tag serves, kept in the app's preferences so the HCE service (a separate component, restarted by
 * the system) finds it: the deep link (scheme and host) and the QR text appended to it.
 */
class BAPASharedPrefUtils(context: Context) {

    private val preferences = context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    var deepLink: String
        get() = preferences.getString(DEEP_LINK, "") ?: ""
        set(value) = preferences.edit().putString(DEEP_LINK, value).apply()

    var getQr: String
        get() = preferences.getString(QR, "") ?: ""
        set(value) = preferences.edit().putString(QR, value).apply()

    private companion object {
        const val FILE = "bapa_to_phone"
        const val DEEP_LINK = "deep_link"
        const val QR = "qr"
    }
}
