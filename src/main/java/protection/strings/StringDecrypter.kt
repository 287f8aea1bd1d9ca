package protection.strings

/**
 * Stand-in for the decrypter of the app's hidden strings, like [StringDecoder]: nothing is decrypted, each call returns
 * its argument unchanged.
 */
object StringDecrypter {

    @JvmStatic
    fun decrypt(value: String): String = value
}
