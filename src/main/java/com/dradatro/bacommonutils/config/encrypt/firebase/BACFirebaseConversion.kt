/*
 * Encodes text by formatting each UTF-8 byte with a decoded pattern, Base64-encoding the result
 * and splicing in the Base64 form of the magic_str_fr string at a random point. decryptString
 * deletes that marker, undoes the Base64 and reads pairs of hex digits, so both sides need the
 * same resource value.
 */
package com.dradatro.bacommonutils.config.encrypt.firebase

import android.util.Base64
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.R
import com.dradatro.bacommonutils.application.BACUAppInit

class BACFirebaseConversion {

    /**
     * Parses each two-character chunk as a base-16 byte, so "4869" gives 0x48 and 0x69, read as
     * UTF-8 "Hi". An odd length fails the require.
     */
    private fun decodeHex(str: String): String {
        require(str.length % 2 == 0) { StringDecoder.decode("19372") }
        return str.chunked(2)
            .map { it.toInt(16).toByte() }
            .toByteArray()
            .toString(Charsets.UTF_8)
    }

    private fun toHex(bytes: ByteArray): String {
        return bytes.joinToString(StringDecoder.decode("19373")) { StringDecoder.decode("19370").format(it) }
    }


    fun decryptString(input: String): String {
        val magic = BACUAppInit.getAppContext().getString(R.string.magic_str_fr)
        val magicB64 = Base64.encodeToString(magic.toByteArray(), Base64.NO_WRAP)
        // Strip the embedded marker, then undo the Base64 and hex layers
        val unmarked = input.replace(magicB64, StringDecoder.decode("19380"))
        val hexBytes = Base64.decode(unmarked.toByteArray(), Base64.NO_WRAP)
        return decodeHex(hexBytes.toString(Charsets.UTF_8))
    }

    fun encryptString(input: String): String {
        val hexStr = toHex(input.encodeToByteArray())
        val base64 = Base64.encodeToString(hexStr.encodeToByteArray(), Base64.NO_WRAP)
        val magic = BACUAppInit.getAppContext().getString(R.string.magic_str_fr)
        val magicB64 = Base64.encodeToString(magic.toByteArray(), Base64.NO_WRAP)
        // Insert the Base64 marker at a random position inside the payload
        val index = (1..base64.length-2).random()
        // Drawing the index from 1..length-2 leaves at least one character before the marker and
        // two after it. A payload under three characters, such as one from empty input, makes the
        // range empty, and random() then throws.
        val first = base64.substring(0, index)
        val second = base64.substring(index)
        return first + magicB64 + second
    }
}
