/*
 * Wraps AES in CBC mode with PKCS5 padding for the radar. encrypt returns standard Base64, which
 * cleanEncryptSafeUrl makes URL-safe and strips of padding. cleanDecryptSafeUrl restores the
 * padding so that decrypt can read the text as URL-safe Base64. Both crypto methods return an
 * empty string on empty input or on any exception.
 */
package com.dradatro.batransferbazmodule.airbaz

import android.util.Base64

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

object EncryptUtils {


    private fun replacesForEncryptedAlnova(crypt: String): String {
        return crypt.replace("+", "-").replace("/", "_")
    }

    /**
     * Turns each pair of hex digits into one byte, so "0a1B" gives 10 and 27. A trailing odd digit
     * is dropped.
     */
    private fun hex2Binary(key: String): ByteArray {
        val bytes = ByteArray(key.length / 2)
        for (i in bytes.indices) {
            bytes[i] = key.substring(2 * i, 2 * i + 2).toInt(16).toByte()
        }
        return bytes
    }

    fun decrypt(value: String, key: String, initVector: String): String {

        var text  = ""
        try {

            if(value.isNotEmpty()){
                val iv = hex2Binary(initVector)
                val encryptedBytes = Base64.decode(value, Base64.URL_SAFE)
                val ivSpec = IvParameterSpec(iv)
                // The key string's UTF-8 bytes are used directly, so AES needs them to be 16, 24
                // or 32 bytes long.
                val keySpec = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")
                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)

                text = String(cipher.doFinal(encryptedBytes), Charset.defaultCharset())
            }

        } catch (ex : Exception) {
            ex.printStackTrace()
        }


        return text
    }

    fun encrypt(key: String, initVector: String, value: String): String {

        var text  = ""
        try {
            if(value.isNotEmpty()){
                val iv = hex2Binary(initVector)
                val ivSpec = IvParameterSpec(iv)
                val keySpec = SecretKeySpec(key.toByteArray(Charset.forName("UTF-8")), "AES")

                val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
                val encrypted = cipher.doFinal(value.toByteArray(StandardCharsets.UTF_8))
                // NO_WRAP keeps the output on one line, so no newline reaches the URL-safe form.
                text = Base64.encodeToString(encrypted, Base64.NO_WRAP)
            }

        } catch (ex : Exception) {
            ex.printStackTrace()
        }

        return text
    }

    fun cleanDecryptSafeUrl(decrypt: String?): String {
        var decryptedCleanUrl = String(decrypt!!.toByteArray(), StandardCharsets.UTF_8)

        // For example, a 22-character string has remainder 2 and gets "==", reaching 24
        // characters. A remainder of 0 or 1 adds nothing.
        val chunkSize = decryptedCleanUrl.length % 4

        // Restore the Base64 '=' padding missing from the URL-safe text
        if (chunkSize == 2) {
            decryptedCleanUrl += "=="
        } else if (chunkSize == 3) {
            decryptedCleanUrl += "="
        }
        return decryptedCleanUrl

    }



    fun cleanEncryptSafeUrl(crypt : String): String {

        val text = crypt.replace("=", "")

        return replacesForEncryptedAlnova(text)
    }
}
