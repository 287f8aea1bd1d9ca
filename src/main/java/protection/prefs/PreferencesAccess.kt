package protection.prefs

import android.content.SharedPreferences

/**
 * Reads settings from shared preferences.
 */
object PreferencesAccess {

    @JvmStatic
    fun getString(preferences: SharedPreferences, key: String, defaultValue: String?): String? =
        preferences.getString(key, defaultValue)
}
