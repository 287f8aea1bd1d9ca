package mx.com.dradatro.bapaphonetophone.utils

import android.util.Log

/*
 * The commands a reader sends to an NFC Forum Type 4 tag holding one NDEF message, and the tag's answers
 * (ISO 7816-4 APDUs): select the NDEF application, select and read the capability container, select the NDEF file,
 * read its length (NLEN) and then its bytes.
 */

/** SELECT by name of the NDEF tag application (AID D2760000850101). */
val APDU_SELECT = hexBytes("00A4040007D276000085010100")

/** SELECT of the capability container file (E103). */
val CAPABILITY_CONTAINER_OK = hexBytes("00A4000C02E103")

/** READ BINARY of the capability container's 15 bytes. */
val READ_CAPABILITY_CONTAINER = hexBytes("00B000000F")

/**
 * The capability container: 15 bytes, mapping version 2.0, up to 59 bytes read and 52 written at once, the NDEF
 * file E104 of at most 1024 bytes, readable, not writable; then OK.
 */
val READ_CAPABILITY_CONTAINER_RESPONSE = hexBytes("000F20003B00340406E104040000FF9000")

/** SELECT of the NDEF file (E104). */
val NDEF_SELECT_OK = hexBytes("00A4000C02E104")

/** READ BINARY of the NDEF file's first two bytes, the message length (NLEN). */
val NDEF_READ_BINARY_NLEN = hexBytes("00B0000002")

/** READ BINARY: class and instruction; offset and length follow. */
val NDEF_READ_BINARY = hexBytes("00B0")

/** Status words: done, and file or application not found. */
val A_OKAY = hexBytes("9000")
val A_ERROR = hexBytes("6A82")

/** The bytes as upper-case hexadecimal, two digits each. */
fun toHex(bytes: ByteArray): String = bytes.joinToString("") { String.format("%02X", it) }

/** Left-pads with zeros, or drops leading bytes, to exactly [size] bytes (a big-endian number's width). */
fun ByteArray.fillByteArrayToFixedDimension(size: Int): ByteArray =
    if (this.size >= size) copyOfRange(this.size - size, this.size) else ByteArray(size - this.size) + this

fun log(source: Any, message: String) {
    Log.d(source.javaClass.simpleName, message)
}

private fun hexBytes(hex: String): ByteArray = ByteArray(hex.length / 2) { hex.substring(it * 2, it * 2 + 2).toInt(16).toByte() }
