package com.dradatro.bacommonutils.config.encrypt.rsa.utilidades

import android.util.Base64
import app.config.PrefKey
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA

/**
 * RSA helpers behind BACUCipherRSA. A text longer than one RSA block is cut into blocks, each
 * enciphered on its own with the stored public key and joined with SEPARADOR; the stored private
 * key reverses it.
 */
object BACUtilidades {

    /**
     * Plaintext bytes one RSA/ECB/PKCS1Padding block holds with a 2048-bit key (256 - 11).
     */
    private const val BYTES_POR_BLOQUE = 245

    /**
     * Not in the Base64 alphabet, so it cannot occur inside an enciphered block.
     */
    const val SEPARADOR = "|"

    /**
     * Enciphers data with PrefKey.PUBLIC_KEY_RSA. Blocks are cut between characters, so each one
     * decodes on its own.
     */
    fun particionar(data: String): String {
        val publicKey = llave(PrefKey.PUBLIC_KEY_RSA)
        val bloques = ArrayList<String>()
        val bloque = StringBuilder()
        var bytes = 0
        var i = 0
        while (i < data.length) {
            val caracter = data.substring(i, data.offsetByCodePoints(i, 1))
            val tamano = caracter.toByteArray(Charsets.UTF_8).size
            if (bytes + tamano > BYTES_POR_BLOQUE) {
                bloques.add(bloque.toString())
                bloque.setLength(0)
                bytes = 0
            }
            bloque.append(caracter)
            bytes += tamano
            i += caracter.length
        }
        bloques.add(bloque.toString())
        return bloques.joinToString(SEPARADOR) { BACUCipherRSA.algorithmEncrypt(it, publicKey) }
    }

    /**
     * Deciphers what particionar produced, with PrefKey.PRIVATE_KEY_RSA.
     */
    fun desparticionar(data: String): String {
        val privateKey = llave(PrefKey.PRIVATE_KEY_RSA)
        return data.split(SEPARADOR).joinToString("") { BACUCipherRSA.algorithmDecipher(it, privateKey) }
    }

    fun convierteEnBytesABase64(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    /**
     * Reads Base64 text: the stored keys and the enciphered blocks.
     */
    fun convierteStringABytes(data: String): ByteArray = Base64.decode(data, Base64.NO_WRAP)

    private fun llave(key: PrefKey): String = BACUAppInit.getBACUSecurity()
        .getData(key.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
}
