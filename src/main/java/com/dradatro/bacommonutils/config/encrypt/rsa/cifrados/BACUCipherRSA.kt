package com.dradatro.bacommonutils.config.encrypt.rsa.cifrados

import com.dradatro.bacommonutils.config.encrypt.rsa.excepciones.BACUCifradosExcepcion
import com.dradatro.bacommonutils.config.encrypt.rsa.utilidades.BACUtilidades
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.PublicKey
import java.security.SecureRandom
import java.security.spec.InvalidKeySpecException
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException

/** * Clase para realizar cifrado y decifrado RSA. * */
open class BACUCipherRSA {
    /**
     * The companion extends the class itself, so callers can use the RSA methods statically
     * through BACUCipherRSA without creating an instance.
     */
    companion object : BACUCipherRSA() {

        fun cypherAlgorithmRSA(data: String): String {
            return BACUtilidades.particionar(data)
        }

        fun decipherAlgorithmRSA(data: String): String {
            return BACUtilidades.desparticionar(data)
        }
    }

    private val UTF8: String = StandardCharsets.UTF_8.name()

    /** ALGORITMOS RSA */
    val ALGORITMO_ENCRIPTAR = "RSA/ECB/PKCS1Padding"
    /**
     * Both directions must use the same transformation. With PKCS#1 v1.5 padding, plaintext is
     * capped at the key size minus 11 bytes: a 2048-bit key allows 256 - 11 = 245 bytes.
     */
    val ALGORITMO_DESENCRIPTAR = "RSA/ECB/PKCS1Padding"

    /**
     * Obtiene la llave publica para cifrado RSA a partir de un String
     *
     * @param publicKey String con la llave de cifrado
     * @return PublicKey
     * @throws InvalidKeySpecException
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, UnsupportedEncodingException::class)
    private fun convierteClaveEnBytesAPublicKey(publicKey: String): PublicKey {
        // The decoded bytes must be DER SubjectPublicKeyInfo, or generatePublic throws
        // InvalidKeySpecException.
        val keySpec = X509EncodedKeySpec(BACUtilidades.convierteStringABytes(publicKey))
        return KeyFactory.getInstance("RSA").generatePublic(keySpec)
    }


    /**
     * Obtiene la llave privada para decifrado RSA a partir de un String
     *
     * @param privateKey String con la llave de cifrado
     * @return PrivateKey
     * @throws InvalidKeySpecException
     * @throws NoSuchAlgorithmException
     */
    @Throws(NoSuchAlgorithmException::class, InvalidKeySpecException::class, UnsupportedEncodingException::class)
    private fun convierteClaveStringAPrivateKey(privateKey: String): PrivateKey {
        // The decoded bytes must be DER PKCS#8, or generatePrivate throws InvalidKeySpecException.
        val keySpec = PKCS8EncodedKeySpec(BACUtilidades.convierteStringABytes(privateKey))
        return KeyFactory.getInstance("RSA").generatePrivate(keySpec)
    }

    /**
     * Decifra una cadena cifrada con RSA
     *
     * @param cadenaEncriptada En formato Base64 String, Texto cifrado a decifrar
     * @param privateKey       String con la llave privada
     * @return String Texto sin cifrado
     * @throws BACUCifradosExcepcion Indica que no se pudo decifrar el texto
     */
    @Throws(BACUCifradosExcepcion::class)
    fun algorithmDecipher(cadenaEncriptada: String, privateKey: String): String {
        // Every failure below is rethrown as BACUCifradosExcepcion type 2, which gives it the
        // decryption prefix.
        try {
            val key = convierteClaveStringAPrivateKey(privateKey)
            // The ciphertext is decoded with the same helper as the key, so both must share one
            // text encoding.
            val encryptedBytes = BACUtilidades.convierteStringABytes(cadenaEncriptada)
            val cipher = Cipher.getInstance(ALGORITMO_DESENCRIPTAR)
            cipher.init(Cipher.DECRYPT_MODE, key)

            // The plaintext is read as UTF-8 to match the encoding used by algorithmEncrypt.
            return String(cipher.doFinal(encryptedBytes), Charsets.UTF_8)
        } catch (p_e: NoSuchAlgorithmException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)
        } catch (p_e: NoSuchPaddingException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)

        } catch (p_e: InvalidKeySpecException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)
        } catch (p_e: IOException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)

        } catch (p_e: InvalidKeyException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)

        } catch (p_e: IllegalBlockSizeException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)
        } catch (p_e: BadPaddingException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)

        } catch (p_e: NullPointerException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 2)

        }
    }

    /**
     * Cifra una cadena con RSA
     *
     * @param elementoAEntramar Texto sin cifrado
     * @param publicKey         String con la llave publica
     * @return String Texto cifrado en Base64 String
     * @throws BACUCifradosExcepcion Indica que no se pudo cifrar el texto
     */
    @Throws(BACUCifradosExcepcion::class)
    fun algorithmEncrypt(elementoAEntramar: String, publicKey: String): String {

        // Every failure below is rethrown as BACUCifradosExcepcion type 1, which gives it the
        // encryption prefix.
        try {
            val cipher = Cipher.getInstance(ALGORITMO_ENCRIPTAR)
            val key = convierteClaveEnBytesAPublicKey(publicKey)
            // The 245-byte limit counts UTF-8 bytes, not characters: "ñ" takes 2 bytes.
            val plainBytes =
                elementoAEntramar.toByteArray(Charset.forName(UTF8))
            // SecureRandom fills the random padding, so the same text encrypts to a different
            // ciphertext each time.
            cipher.init(Cipher.ENCRYPT_MODE, key, SecureRandom())
            // Ciphertext is always the key length: 256 bytes for a 2048-bit key, or 344 characters
            // in padded Base64.
            return BACUtilidades.convierteEnBytesABase64(cipher.doFinal(plainBytes))
        } catch (p_e: NoSuchAlgorithmException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: NoSuchPaddingException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)

        } catch (p_e: InvalidKeySpecException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: InvalidKeyException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: IOException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: IllegalBlockSizeException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: BadPaddingException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        } catch (p_e: NullPointerException) {
            throw BACUCifradosExcepcion(p_e.message ?: p_e.toString(), 1)
        }
    }
}
