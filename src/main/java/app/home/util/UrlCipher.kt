/*
 * Encrypts a string and returns it as Base64. The charset, algorithm and transformation names for
 * the cipher come from string resources. cleanEncryptSafeUrl makes Base64 text fit for URLs: it
 * removes "=" padding and changes "+" to "-" and "/" to "_", so "ab+/c==" becomes "ab-_c".
 */
package app.home.util

import android.util.Base64
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bienestarazteca.R
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

internal fun cleanEncryptSafeUrl(crypt: String): String {
    return crypt.replace("=","").replace("+","-").replace("/","_")
}

internal fun encrypt(
    key: String,
    initVector: String,
    value: String
): String {
    // An empty value, or any exception during setup or encryption, returns this empty string.
    var encrypted = ""
    if (value.isNotEmpty())
        try {
            val iv = IvParameterSpec(
                ByteArray(initVector.length / 2) {
                    // Reads initVector as hex, two characters per byte, so "0aff" gives the bytes
                    // 10 and -1. With an odd length the last character is ignored, and non-hex
                    // text throws.
                    initVector.substring(it * 2, (it + 1) * 2).toInt(16).toByte()
                }
            )
            // The charset, algorithm and cipher names are the resolved string resources
            val skeySpec = SecretKeySpec(
                key.toByteArray(charset(BACUAppInit.getAppContext().getString(R.string.charsett_ut))),
                BACUAppInit.getAppContext().getString(R.string.algorith)
            )
            val cipher = Cipher.getInstance(BACUAppInit.getAppContext().getString(R.string.cipher_intance))
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
            val encryptedFirst = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
            // NO_WRAP keeps the whole Base64 result on a single line.
            encrypted = Base64.encodeToString(encryptedFirst, Base64.NO_WRAP)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    return encrypted
}
