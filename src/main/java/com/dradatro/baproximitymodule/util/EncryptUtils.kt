/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, carrying the ciphertext
 * as Base64 text. The output of encrypt is standard Base64, which cleanEncryptSafeUrl makes
 * URL-safe by dropping the '=' padding and mapping '+' to '-' and '/' to '_'. On the way back,
 * cleanDecryptSafeUrl restores the padding before decrypt, which decodes with the URL-safe Base64
 * alphabet. Both crypto methods take the IV as a hex string and the key as its UTF-8 bytes. They
 * return an empty string for empty input or on any exception.
 */
package com.dradatro.baproximitymodule.util

import android.util.Base64
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {

    fun decrypt(value: String, key: String, initVector: String): String {
        var returnData = ""
        var decrypted: ByteArray
        if (value.isNotEmpty()) {
            try {
                val ivSpec = IvParameterSpec(hex2Binary(initVector))
                val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec)
                decrypted = cipher.doFinal(Base64.decode(value, Base64.URL_SAFE))
                returnData = String(decrypted, Charset.defaultCharset())
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return returnData
    }

    fun encrypt(key: String, initVector: String, value: String): String {
        var returnData = ""
        var encrypted: ByteArray
        if (value.isNotEmpty()) {
            try {
                val ivSpec = IvParameterSpec(hex2Binary(initVector))
                val skeySpec = SecretKeySpec(key.toByteArray(charset("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec)
                encrypted = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
                // NO_WRAP keeps the Base64 output on a single line with no inserted line breaks.
                returnData = Base64.encodeToString(encrypted, Base64.NO_WRAP)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
        return returnData
    }

    /**
     * Reads two hex digits per byte and ignores an odd trailing digit, so "0a1" gives the single
     * byte 0x0A.
     */
    private fun hex2Binary(hex: String): ByteArray {
        val bytes = hex.length / 2
        val bin = ByteArray(bytes)
        for (i in 0 until bytes) {
            bin[i] = hex.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }
        return bin
    }

    private fun replacesForEncryptedAlnova(crypt: String): String {
        var clean: String = crypt
        clean = clean.replace("+", "-")
        clean = clean.replace("/", "_")
        return clean
    }

    fun cleanEncryptSafeUrl(crypt: String): String {
        var clean: String = crypt
        clean = clean.replace("=", "")
        clean = replacesForEncryptedAlnova(clean)
        return clean
    }

    fun cleanDecryptSafeUrl(decrypt: String?): String {
        var clean = String(decrypt!!.toByteArray(), StandardCharsets.UTF_8)
        // Unpadded Base64 of length 4n+2 lacks "==" and 4n+3 lacks "=", so a 22-character string
        // gets "==" to reach 24.
        val rest = clean.length % 4
        if (rest == 2) {
            clean += "=="
        } else if (rest == 3) {
            clean += "="
        }
        return clean
    }

}
