/*
 * Encrypts and decrypts strings with a caller-supplied key and a hex initialization vector, and
 * rewrites text before or after these steps. The cipher transformation, key algorithm and key
 * charset come from app string resources, read through the BACUAppInit context on each call.
 * encrypt produces Base64 without line breaks, while decrypt reads Base64 with the URL-safe flag.
 * Both print and swallow any exception and return their starting decoded value, which they also
 * return for empty input.
 */
package com.dradatro.bienestarazteca.utils

import android.util.Base64
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bienestarazteca.R
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Util for safe url
 */
object BAHomeEncryptUtils {

    /**
     * Clean encrypt
     */
    fun cleanEncryptSafeUrl(crypt: String): String {
        var crypt = crypt
        // Literal, case-sensitive replacement (ignoreCase is false) that runs before the two in
        // replacesForEncryptedAlnova.
        crypt = crypt.replace(StringDecoder.decode("39256"), StringDecoder.decode("39257"), false)
        return replacesForEncryptedAlnova(crypt)
    }

    private fun replacesForEncryptedAlnova(crypt: String): String {
        var crypt = crypt
        // These replacements run in order, so text produced by the first one can be matched by the
        // second.
        crypt = crypt.replace(StringDecoder.decode("39249"), StringDecoder.decode("39250"), false)
        crypt = crypt.replace(StringDecoder.decode("39251"), StringDecoder.decode("39252"), false)
        return crypt
    }

    /**
     *
     * @param key Encrypt key
     * @param initVector Vector for encrypt
     * @param value Url for encrypt
     * @return Url encrypted
     */
    fun encrypt(key: String, initVector: String, value: String): String {
        var encrypted = StringDecoder.decode("39272")
        if (value.isNotEmpty()) {
            try {
                val ivHex = hex2Binary(initVector)
                val iv = IvParameterSpec(ivHex)
                val skeySpec = SecretKeySpec(
                        key.toByteArray(charset(BACUAppInit.getAppContext().getString(R.string.charsett_ut))),
                        BACUAppInit.getAppContext().getString(R.string.algorith)
                )
                val cipher = Cipher.getInstance(BACUAppInit.getAppContext().getString(R.string.cipher_intance))
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv)
                encrypted = Base64.encodeToString(cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8)), Base64.NO_WRAP)
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        return encrypted
    }

    /**
     *
     * @param value Value to decrypt
     * @param key Decrypt key
     * @param initVector Vector to decrypt
     * @return Url Decrypted
     */
    fun decrypt(value: String, key: String, initVector: String): String {
        var original = StringDecoder.decode("39261")
        if (value.isNotEmpty()) {
            try {
                val ivHex = hex2Binary(initVector)
                // URL_SAFE decodes the Base64 alphabet that uses '-' and '_' in place of '+' and
                // '/'.
                val encrypted = Base64.decode(value, Base64.URL_SAFE)
                val iv = IvParameterSpec(ivHex)
                val skeySpec = SecretKeySpec(
                        key.toByteArray(charset(BACUAppInit.getAppContext().getString(R.string.charsett_ut))),
                        BACUAppInit.getAppContext().getString(R.string.algorith)
                )
                val cipher = Cipher.getInstance(BACUAppInit.getAppContext().getString(R.string.cipher_intance))
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv)
                original = String(cipher.doFinal(encrypted), Charset.defaultCharset())
            } catch (e: java.lang.Exception) {
                // If the key, IV, padding or Base64 input is bad, original keeps its initial
                // decoded value.
                e.printStackTrace()
            }
        }
        return original
    }

    /**
     * Turns each pair of hex digits into one byte. For example, "0aff" gives 10, then 255 cast to
     * -1. A trailing odd character is dropped, and a non-hex pair throws NumberFormatException,
     * which the callers' catch blocks absorb.
     */
    private fun hex2Binary(key: String): ByteArray {
        val len = key.length / 2
        val data = ByteArray(len)
        for (i in 0 until len) {
            val index = i * 2
            data[i] = key.substring(index, index + 2).toInt(16).toByte()
        }
        return data
    }

    fun cleanDecryptSafeUrl(decrypt: String?): String {
        // Throws NullPointerException on null input because of the !! operator.
        var padded = String(decrypt!!.encodeToByteArray(), StandardCharsets.UTF_8)
        // Pads by length remainder. A 7-character input has remainder 3 and gets one '=', making
        // it 8 characters. Remainder 2 gets a decoded suffix, and remainders 0 and 1 leave the
        // text unchanged.
        when (padded.length % 4) {
            2 -> {
                padded += StringDecoder.decode("39254")
            }
            3 -> {
                padded += "="
            }
            else -> {
            }
        }
        return padded
    }
}
