/*
 * Stores app values in an encrypted SharedPreferences file and reads them back by a declared type.
 * The constructor builds a master key and opens the encrypted file once. Every write goes through
 * one shared editor and is applied asynchronously. Reads, the lazily built properties object and
 * the bulk reset all use the same preferences. Callers pair saveData with getData, passing the
 * BACUTypeObjectEncrypted value that matches the stored type.
 */
package com.dradatro.bacommonutils

import android.content.Context
import android.content.SharedPreferences
import android.provider.Settings
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import app.config.PrefKey
import javax.inject.Inject

class BACUSecurity @Inject constructor(
    private val context: Context
) {

    companion object {
        /**
         * File name of the encrypted store; changing it makes reads hit a different, empty file.
         */
        const val ENCRIPTED_PREFERENCES = "encrypted_preferences"
    }

    private var sharedPreferences: SharedPreferences
    private var masterKey: MasterKey
    /**
     * One editor is reused by every write, and each method applies its change at once, so edits
     * never build up across calls.
     */
    private var sharedPreferencesEditor: SharedPreferences.Editor

    init {
            // The default alias means every instance uses the same keystore key and can decrypt
            // the same file.
            masterKey = MasterKey.Builder(context, MasterKey.DEFAULT_MASTER_KEY_ALIAS)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build()

        sharedPreferences = EncryptedSharedPreferences.create(
            context,
            ENCRIPTED_PREFERENCES,
            masterKey,
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )

        sharedPreferencesEditor = sharedPreferences.edit()
    }

    /**
     * Built on first access over the same encrypted preferences, so it sees writes made through
     * this class.
     */
    val properties: BACUSecurityProperties by lazy { BACUSecurityProperties(sharedPreferences) }

    fun getDeviceId(): String = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    fun clearSharedPref() {
        sharedPreferencesEditor.clear().apply()
    }

    /**
     * Missing keys give typed defaults: an absent key read as INT_OBJECT returns 0, and as
     * STRING_OBJECT returns an empty string. Any enum value not listed returns false.
     */
    fun getData(key: String, type: BACUTypeObjectEncrypted): Any {
        return when (type) {
            BACUTypeObjectEncrypted.STRING_OBJECT -> {
                sharedPreferences.getString(key, "").toString()
            }
            BACUTypeObjectEncrypted.INT_OBJECT -> {
                sharedPreferences.getInt(key, 0)
            }
            BACUTypeObjectEncrypted.BOOLEAN_OBJECT -> {
                sharedPreferences.getBoolean(key, false)
            }
            BACUTypeObjectEncrypted.FLOAT_OBJECT -> {
                sharedPreferences.getFloat(key, 0f)
            }
            BACUTypeObjectEncrypted.LONG_OBJECT -> {
                sharedPreferences.getLong(key, 0)
            }
            else -> {
                false
            }
        }
    }

    fun remove(key: String) {
        sharedPreferencesEditor.remove(key).apply()
    }

    /**
     * Picks the put method from the runtime type. A Double such as 1.0 matches no branch, so
     * nothing is written and the call returns false.
     */
    fun saveData(key: String, value: Any):Boolean {
        when(value){
            is String -> sharedPreferencesEditor.putString(key, value).apply()
            is Int -> sharedPreferencesEditor.putInt(key, value).apply()
            is Boolean -> sharedPreferencesEditor.putBoolean(key, value).apply()
            is Float -> sharedPreferencesEditor.putFloat(key, value).apply()
            is Long -> sharedPreferencesEditor.putLong(key, value).apply()
            else -> return false
        }
        return true
    }


    fun removeAllBySharedPreferences() {
        // Acts on the instance from BACUAppInit.getBACUSecurity(). It overwrites keys with blanks
        // or false instead of removing them, so later reads return those values rather than
        // defaults.
        with(BACUAppInit.getBACUSecurity()){
            saveData(PrefKey.FIRST_NAME_USER.name, "")
            saveData(PrefKey.SECOND_NAME_USER.name, "")
            saveData(PrefKey.CODE_SESSION.name, "")
            saveData(PrefKey.STARTED_SESSION.name, false)
            saveData(PrefKey.BIENESTAR_USER.name, "")
            saveData(PrefKey.CODE_SESSION.name, "")
            saveData(PrefKey.NUMERO_TELEFONO.name, "")
            saveData(PrefKey.MATRICULA.name, "")
            saveData(PrefKey.ACCOUNT_USER.name, "")
            saveData(PrefKey.FIRST_NAME_USER.name, "")
            saveData(PrefKey.SECOND_NAME_USER.name, "")
            saveData(PrefKey.AP_PATERNO_USER.name, "")
            saveData(PrefKey.AP_MATERNO_USER.name, "")
            saveData(PrefKey.EMAIL_USER.name, "")
            saveData(PrefKey.BIRTHDAY_USER.name, "")
            saveData(PrefKey.ACCOUNT_CLABE.name, "")
            saveData(PrefKey.MONEY_USER.name, "")
        }
    }
}
