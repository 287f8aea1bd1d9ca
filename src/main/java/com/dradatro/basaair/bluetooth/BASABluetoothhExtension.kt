/*
 * Extension functions turn a name and phone into an AES-encrypted device name and back, with
 * UserDataParser packing or splitting the pair and KeysCMake supplying the cipher. The name check
 * and the UUID builder use the same selection logic as BASABluetoothUtils but with their own
 * decoded values.
 */
package com.dradatro.basaair.bluetooth

import basa.core.data.util.UserDataParser
import protection.strings.StringDecoder
import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basautils.KeysCMake

internal fun String.customNameBle(phone: String): String {
    // The receiver string becomes the first element of the pair and phone the second.
    val dataContactoEncrypt = UserDataParser.buildDataUser(Pair(this, phone))
    return with(KeysCMake) { dataContactoEncrypt.encryptAes() }
}

internal fun String.decryptDeviceBle(): Pair<String, String> {
    // The labelled this is needed because inside with(KeysCMake) a bare this would refer to
    // KeysCMake, not the string being decrypted.
    val dataContacto = with(KeysCMake) { this@decryptDeviceBle.decryptAes() }
    return UserDataParser.getDataUser(dataContacto)
}

// True when the name has at least two characters
internal fun String.filterNameAirbaz(): Boolean {
    val splitName = this.toCharArray().map { it.toString()}.toTypedArray()
    val w1 = splitName.getOrNull(0) ?: return false
    val w2 = splitName.getOrNull(1)
    if(w1.isEmpty() || w2.isNullOrEmpty()) return false
    return true
}

// Builds the service UUID from type, environment and country prefixes
internal fun setCustomUUID(serviceType: BASABluetoothType, env: Environment, country: String, identifier: String): String{
    val type = if(serviceType == BASABluetoothType.BLUETOOTH) StringDecoder.decode("31924") else StringDecoder.decode("31925")
    val environment = if(env == Environment.DEVELOPMENT) StringDecoder.decode("31924") else StringDecoder.decode("31925")
    val countryCode = if(country != StringDecoder.decode("31926")) StringDecoder.decode("31925") else StringDecoder.decode("31924")
    return type + environment + countryCode + identifier
}
