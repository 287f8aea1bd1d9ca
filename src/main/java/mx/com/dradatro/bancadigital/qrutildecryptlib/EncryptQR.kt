/*
 * Builds and reads payment QR payloads: encryptv2 joins a numeric type prefix, the destination
 * account, the amount-concept and the alias with a type-specific separator and encrypts the
 * result, and decryptQRV2 turns such text back into a ResponseQR. The constructor loads a native
 * library and reads two key/IV pairs from it. The first pair serves LEGACY_QR encryption and the
 * first decryption attempt, and the second pair serves every other type. The native
 * getNativeValidTypeQR checks the caller's key before any work, and decryption falls back from the
 * first pair to the second and then to the raw text.
 */
package mx.com.dradatro.bancadigital.qrutildecryptlib

import android.util.Base64

import protection.strings.StringDecoder

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException

import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class EncryptQR {
    /**
     * Kept as a String; toByteArray() gives its UTF-8 bytes when a SecretKeySpec is built.
     */
    private lateinit var keyBytes: String
    private lateinit var ivBytes: ByteArray
    private lateinit var keyBytes2: String
    private lateinit var ivBytes2: ByteArray

    init {
        // The library has to be loaded before any external function below is called, so this step
        // comes first.
        System.loadLibrary(StringDecoder.decode("84190"))
        keyBytes = getNativeKey()
        // The native code returns IVs as URL-safe Base64, and they are decoded once here; type 1
        // returns the second pair, which the NewQrKey methods use.
        ivBytes = Base64.decode(getNativeVr(), Base64.URL_SAFE)
        keyBytes2 = getNativeKey(1)
        ivBytes2 = Base64.decode(getNativeVr(1), Base64.URL_SAFE)
    }

    private external fun getNativeKey(type: Int = 0): String

    private external fun getNativeVr(type: Int = 0): String

    private external fun getNativeValidTypeQR(key: String): TYPEQR

    /**
     * No longer encrypts anything.
     *
     * @param responseQR Ignored.
     * @return Always an empty string.
     */
    @Deprecated("Use the new encryptv2() method", ReplaceWith("encryptv2()"))
    fun encrypt(responseQR: ResponseQR): String = ""

    /**
     * Encrypts the given RequestQR object.
     *
     * @param requestQR The RequestQR object to encrypt.
     * @return The encrypted string.
     */
    fun encryptv2(requestQR: RequestQR): String {
        // A null key falls back to a fixed decoded string, the same value this method returns for
        // an unknown type.
        val typeQR = getNativeValidTypeQR(
            requestQR.key ?: StringDecoder.decode("84224")
        )

        if (typeQR == TYPEQR.UNKNOW) return StringDecoder.decode("84224")

        // AZTECA_PAY uses its own separator, and every other type shares one.
        val separator = if (typeQR == TYPEQR.AZTECA_PAY) {
            StringDecoder.decode("84226")
        } else {
            StringDecoder.decode("84225")
        }

        // This numeric prefix is written ahead of the fields, and getTypeQR maps it back on
        // decryption: TOMIIN writes 8, and 8 reads back as TOMIIN; any type not listed writes -1.
        val concatQR = when (typeQR) {
            TYPEQR.AZTECA_PAY -> 5
            TYPEQR.BANCO_AZTECA -> 0
            TYPEQR.BANCO_AZTECA_DOLARES -> 9
            TYPEQR.SUPERAPP -> 14
            TYPEQR.SUPERAPPV2 -> 16
            TYPEQR.BIENESTAR -> 15
            TYPEQR.TOMIIN -> 8
            TYPEQR.GUATEMALA -> 20
            TYPEQR.LEGACY_QR -> 0
            else -> -1
        }.toString() + separator

        // Parts are joined in the order prefix, account, amount-concept, alias, which is the order
        // decryptQRV2 reads; a null field is concatenated as the text "null".
        val qrText = concatQR + requestQR.destinationAccount + separator +
                requestQR.amountConcept + separator + requestQR.alias

        // Only LEGACY_QR stays on the first key pair with default Base64; every other type goes
        // through the second pair with URL-safe Base64.
        if (getNativeValidTypeQR(requestQR.key ?: StringDecoder.decode("84224")) != TYPEQR.LEGACY_QR) {
            return encryptWithNewQrKey(qrText)
        }

        // getBytes builds a new 16-byte IV from ivBytes, so the stored IV is not reordered.
        val iv = byteArrayOf(*getBytes(ivBytes))
        val iv2 = IvParameterSpec(iv)
        val skey = SecretKeySpec(keyBytes.toByteArray(), StringDecoder.decode("84229"))
        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode("84230"))
            cipher.init(Cipher.ENCRYPT_MODE, skey, iv2)
            val bytes = qrText.toByteArray(Charset.forName("UTF-8"))
            Base64.encodeToString(cipher.doFinal(bytes), Base64.DEFAULT)
        } catch (ex: Exception) {
            // The listed crypto exceptions are not thrown: the plain text comes back after the two
            // replacements, with leading and trailing characters at or below space trimmed; any
            // other exception is rethrown.
            when (ex) {
                is NoSuchAlgorithmException, is NoSuchPaddingException, is InvalidAlgorithmParameterException,
                is InvalidKeyException, is BadPaddingException, is IllegalBlockSizeException,
                is UnsupportedEncodingException ->
                    qrText.replace(StringDecoder.decode("84233"), StringDecoder.decode("84234"))
                        .replace(StringDecoder.decode("84235").toRegex(), StringDecoder.decode("84224"))
                        .trim { it <= ' ' }
                else -> throw ex
            }
        }
    }

    /**
     * Encrypts the given string using a new QR key.
     *
     * @param text The text to encrypt
     * @return The encrypted string
     */
    fun encryptWithNewQrKey(
        text: String
    ): String {
        val ivSpec = IvParameterSpec(ivBytes2.copyOf())
        val skSpec = SecretKeySpec(keyBytes2.toByteArray(), StringDecoder.decode("84214"))

        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode("84215"))
            cipher.init(Cipher.ENCRYPT_MODE, skSpec, ivSpec)
            // This output uses URL-safe Base64, which is the form decryptWithNewQrKey decodes.
            Base64.encodeToString(cipher.doFinal(text.toByteArray(Charset.forName(StringDecoder.decode("84216")))), Base64.URL_SAFE)
        } catch (e: Exception) {
            when (e) {
                is NoSuchAlgorithmException, is NoSuchPaddingException, is InvalidAlgorithmParameterException,
                is InvalidKeyException, is BadPaddingException, is IllegalBlockSizeException,
                is UnsupportedEncodingException ->
                    text.replace(StringDecoder.decode("84219"), StringDecoder.decode("84220"))
                        .replace(StringDecoder.decode("84221").toRegex(), StringDecoder.decode("84222"))
                        .trim { it <= ' ' }
                else -> throw e
            }
        }
    }

    /**
     * No longer decrypts anything.
     *
     * @param text Ignored.
     * @return Always an empty QR object.
     */
    @Deprecated("Use the new decryptQRV2() method", ReplaceWith("decryptQRV2()"))
    fun decryptQR(text: String): ResponseQR = ResponseQR()

    /**
     * Decrypts the given QR text using the new decryption method (v2).
     * @param qrTextI The encrypted QR text to decrypt.
     * @return The decrypted QR object, or null if the input is invalid.
     */
    fun decryptQRV2(
        key: String?,
        qrTextI: String
    ): ResponseQR? {
        // substringAfterLast returns the whole input when the marker is absent, so text without it
        // passes through unchanged.
        var qrText = qrTextI.substringAfterLast(StringDecoder.decode("84200"))
        if (qrText.contains(StringDecoder.decode("84201"))) {
            qrText = qrText.replace(StringDecoder.decode("84202"), StringDecoder.decode("84203"))
        }

        // The key is only checked for validity; an UNKNOW result gives an empty ResponseQR rather
        // than null.
        return when (getNativeValidTypeQR(key ?: "")) {
            TYPEQR.UNKNOW -> ResponseQR()
            else -> {
                val cartext = decrypt(qrText)
                // Fields are split on underscore when one is present, and on hyphen otherwise.
                val splits = if (cartext.isNotEmpty()) {
                    if (cartext.contains("_")) cartext.split("_") else cartext.split("-")
                } else {
                    null
                } ?: return null

                // Fewer than four parts gives null, for example when decryption failed and the raw
                // input came back.
                if (splits.size < 4) return null

                // A non-integer prefix gives null; an integer outside the mapping becomes UNKNOW.
                val type = getTypeQR(splits[0].toIntOrNull() ?: return null)

                // For types other than AZTECA_PAY the amount is read as cents: "12345" becomes
                // 123.45 and is formatted as "123.45" in the default locale, whose decimal
                // separator may differ; toLong throws if the field is not an integer.
                ResponseQR()
                    .withType(type)
                    .withDestinationAccount(splits[1])
                    .withAlias(splits[3])
                    .withAmountConcept(
                        if (type == TYPEQR.AZTECA_PAY) splits[2]
                        else String.format("%.2f", (splits[2].toLong() / 100.0))
                    )
            }
        }
    }

    private fun getTypeQR(type: Int) = when (type) {
        5 -> TYPEQR.AZTECA_PAY
        0 -> TYPEQR.BANCO_AZTECA
        9 -> TYPEQR.BANCO_AZTECA_DOLARES
        14 -> TYPEQR.SUPERAPP
        16 -> TYPEQR.SUPERAPPV2
        15 -> TYPEQR.BIENESTAR
        8 -> TYPEQR.TOMIIN
        20 -> TYPEQR.GUATEMALA
        else -> TYPEQR.UNKNOW
    }

    /**
     * Tries the first key pair with default Base64; any exception, such as bad Base64 or padding,
     * falls through to the second pair, so this method does not throw.
     */
    private fun decrypt(v: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode("84195"))
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes.toByteArray(), StringDecoder.decode("84194")), IvParameterSpec(getBytes(ivBytes)))
            String(cipher.doFinal(Base64.decode(v, 0)))
        } catch (e: Exception) {
            decryptWithNewQrKey(v)
        }
    }

    /**
     * Decrypts a string using the new QR decryption method.
     *
     * @param text The string to decrypt.
     * @return The decrypted string, or the input itself if it cannot be decrypted.
     */
    fun decryptWithNewQrKey(text: String): String {
        return try {
            val cipher = Cipher.getInstance(StringDecoder.decode("84207"))
            cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(keyBytes2.toByteArray(), StringDecoder.decode("84206")), IvParameterSpec(ivBytes2.copyOf()))
            String(cipher.doFinal(Base64.decode(text, Base64.URL_SAFE)))
        } catch (e: Exception) {
            // On failure the input is returned unchanged, and decryptQRV2 then splits it like
            // decrypted text.
            text
        }
    }

    /**
     * For 16 input bytes 0..15 the result is 15..0, a full reversal; input must not exceed 16
     * bytes, and a shorter input leaves zeros in the unfilled slots of each 8-byte half.
     */
    private fun getBytes(a: ByteArray): ByteArray {
        val firstHalf = ByteArray(8)
        val secondHalf = ByteArray(8)
        var firstIndex = 0
        var secondIndex = 0
        for (x in 0..a.size.dec()) {
            if (x < a.size / 2) {
                firstHalf[firstIndex++] = a[x]
            } else {
                secondHalf[secondIndex++] = a[x]
            }
        }
        // Each half is reversed and the second half is placed first
        return conBytes(trateBytes(secondHalf), trateBytes(firstHalf))
    }

    /**
     * Returns a new array holding a followed by b.
     */
    private fun conBytes(a: ByteArray, b: ByteArray): ByteArray {
        val bRet = ByteArray(a.size + b.size)
        System.arraycopy(a, 0, bRet, 0, a.size)
        System.arraycopy(b, 0, bRet, a.size, b.size)
        return bRet
    }

    /**
     * Reverses the array in place by swapping from both ends and returns the same array; getBytes
     * passes only its own scratch halves, so ivBytes itself is never changed.
     */
    private fun trateBytes(a: ByteArray): ByteArray {
        var i = 0
        var l = a.size - 1
        while (l > i) {
            a[l] = (a[i].also { a[i] = a[l] })
            l--
            i++
        }
        return a
    }
}
