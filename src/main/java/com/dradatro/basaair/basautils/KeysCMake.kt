/*
 * Provides AES encryption and decryption, HMAC signing and per-app token lookup, with every key,
 * IV and token supplied by native functions. decryptAes and encryptAes choose a key pair and
 * delegate to decrypt and encrypt. Those two parse hex keys through hexToBytes and exchange Base64
 * text. decryptAes checks its result and falls back to the legacy pair, while encryptAes uses the
 * legacy pair unless BASASharedPref.seguridad is set.
 */
package com.dradatro.basaair.basautils

import app.sdk.core.config.AppConfig

import android.util.Base64

import protection.strings.StringDecoder

import com.dradatro.basaair.basamodels.BASAAppType
import com.dradatro.basaair.basamodels.Environment

import java.lang.reflect.UndeclaredThrowableException
import java.nio.charset.Charset
import java.security.GeneralSecurityException

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

import kotlin.jvm.JvmStatic

internal object KeysCMake {

    /**
     * The native library must be loaded before any external function below runs, and init runs on
     * the object's first access.
     */
    init {
        System.loadLibrary(StringDecoder.decode("31821"))
    }

    external fun aes256KeyProd(): String

    external fun aes256IvProd(): String

    external fun aes256KeyDev(): String

    external fun aes256IvDev(): String

    external fun aes256KeyOLD(): String

    external fun aes256IvOLD(): String

    external fun tokenBAZSuperAppDEV(): String

    external fun tokenBAZSuperAppProd(): String

    external fun tokenBAZBazAppDEV(): String

    external fun tokenBAZBazAppProd(): String

    external fun tokenBAZBIENESTARDEV(): String

    external fun tokenBAZBIENESTARProd(): String

    external fun hmacKeyDEV(): String

    external fun hmacKeyPRD(): String


    /**
     * An empty input or any thrown step returns the decoded default, because exceptions are only
     * printed. The trim removes characters at or below space, including the trailing newline that
     * Base64.DEFAULT adds.
     */
    fun encrypt(text: String, secretKey: String, ivString: String): String {
        var result = StringDecoder.decode("31834")
        try {
            if (text.isNotEmpty()) {
                val iv = hexToBytes(ivString)
                val ivSpec = IvParameterSpec(iv)

                val keyBytes: ByteArray = hexToBytes(secretKey)

                val newKey = SecretKeySpec(keyBytes, StringDecoder.decode("31835"))
                val cipher = Cipher.getInstance(StringDecoder.decode("31836"))

                cipher.init(Cipher.ENCRYPT_MODE, newKey, ivSpec)

                val encrypted = cipher.doFinal(text.toByteArray())

                result = Base64.encodeToString(encrypted, Base64.DEFAULT)
                result = result.replace(StringDecoder.decode("31840"), StringDecoder.decode("31841"))
                result = result.replace(StringDecoder.decode("31842"), StringDecoder.decode("31843"))
                result = result.replace(StringDecoder.decode("31844"), StringDecoder.decode("31845"))
                result = result.replace(StringDecoder.decode("31846"), StringDecoder.decode("31847"))

                result = result.trim { it <= ' ' }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Any failure, such as a wrong key, bad padding or bad Base64, leaves the result empty. An
     * empty input also returns empty.
     */
    fun decrypt(text: String, secretKey: String, ivString: String): String {

        var clearText = text

        var decrypted = ""

        clearText = clearText.replace(StringDecoder.decode("31824"), StringDecoder.decode("31825"))
        clearText = clearText.replace(StringDecoder.decode("31826"), StringDecoder.decode("31827"))
        clearText = clearText.replace(StringDecoder.decode("31828"), StringDecoder.decode("31829"))

        // Pads the text toward a multiple of four before Base64 decoding. For example, a
        // 10-character input (remainder 2) gets one suffix and an 11-character input (remainder 3)
        // gets the other. Remainders 0 and 1 add nothing.
        when (clearText.length % 4) {
            2 -> clearText += StringDecoder.decode("31831")
            3 -> clearText += StringDecoder.decode("31830")
        }

        try {
            if (clearText.isNotEmpty()) {
                val iv = hexToBytes(ivString)
                val cipherText = Base64.decode(clearText, Base64.DEFAULT)
                val ivSpec = IvParameterSpec(iv)
                val keyBytes = hexToBytes(secretKey)

                val newKey: SecretKey = SecretKeySpec(keyBytes, StringDecoder.decode("31832"))

                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

                cipher.init(Cipher.DECRYPT_MODE, newKey, ivSpec)

                val result = cipher.doFinal(cipherText)

                decrypted = String(result, Charset.defaultCharset())
            }
        } catch (e: Exception) {

        }
        return decrypted
    }

    @JvmStatic
    internal fun decryptAes(text: String): String {

        val secretKey: String = if (AppConfig.instance.environment == Environment.DEVELOPMENT) {
            aes256KeyDev()
        } else {
            aes256KeyProd()
        }

        val iv: String = if (AppConfig.instance.environment == Environment.DEVELOPMENT) {
            aes256IvDev()
        } else {
            aes256IvProd()
        }

        // A non-empty result is kept only when encrypting it again with the same key and IV
        // reproduces the input exactly. If the legacy attempt also fails, the result is an empty
        // string.
        val decrypted = decrypt(text, secretKey, iv)

        // Falls back to the legacy key when the current key does not reproduce the input
        return if (decrypted.isNotEmpty() && encrypt(decrypted, secretKey, iv) == text) {
            decrypted
        } else {
            decrypt(text, aes256KeyOLD(), aes256IvOLD())
        }
    }

    @JvmStatic
    fun encryptAes(text: String): String {

        // Key and IV are chosen by separate but identical checks, so both always come from the
        // same pair.
        val key: String = if (BASASharedPref.seguridad) {
            if (AppConfig.instance.environment == Environment.DEVELOPMENT) aes256KeyDev() else aes256KeyProd()
        } else {
            aes256KeyOLD()
        }

        val iv: String = if (BASASharedPref.seguridad) {
            if (AppConfig.instance.environment == Environment.DEVELOPMENT) aes256IvDev() else aes256IvProd()
        } else {
            aes256IvOLD()
        }

        return encrypt(text, key, iv)
    }

    @Throws(IllegalStateException::class)
    fun hexToBytes(s: String): ByteArray {
        return if(s.length % 2 != 0){
            throw IllegalStateException(StringDecoder.decode("31833"))
        } else {
            s.chunked(2).map { it.toInt(16).toByte() }.toByteArray()
        }
    }

    @Throws(IllegalStateException::class)
    internal fun hmacSha1(text: String, environment: Environment): String {

        val hashAlgorithm = StringDecoder.decode("31850")

        val key: String = if (environment == Environment.DEVELOPMENT) {
            hmacKeyDEV()
        } else {
            hmacKeyPRD()
        }

        return try {
            val signingKey = SecretKeySpec(Base64.decode(key.toByteArray(), Base64.DEFAULT), hashAlgorithm)
            val mac = Mac.getInstance(hashAlgorithm)
            mac.init(signingKey)
            Base64.encodeToString(mac.doFinal(text.toByteArray()), Base64.DEFAULT)
        } catch (e: GeneralSecurityException) {
            throw UndeclaredThrowableException(e)
        }
    }

    /**
     * A null type or any type other than BAZDIGITAL and BAZBIENESTAR gets the SuperApp tokens.
     */
    internal fun getPassToken(type: BASAAppType?): String{
        return when(type) {
            BASAAppType.BAZDIGITAL -> if (AppConfig.instance.environment == Environment.DEVELOPMENT) tokenBAZBazAppDEV() else tokenBAZBazAppProd()
            BASAAppType.BAZBIENESTAR -> if (AppConfig.instance.environment == Environment.DEVELOPMENT) tokenBAZBIENESTARDEV() else tokenBAZBIENESTARProd()
            else -> if (AppConfig.instance.environment == Environment.DEVELOPMENT) tokenBAZSuperAppDEV() else tokenBAZSuperAppProd()
        }
    }
}
