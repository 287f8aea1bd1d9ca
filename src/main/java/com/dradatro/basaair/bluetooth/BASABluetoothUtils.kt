/*
 * Helpers for Bluetooth devices: a character-count check on a device name, a contact lookup that a
 * stored preference gates, and a service UUID string built from three one-value prefixes followed
 * by an identifier.
 */
package com.dradatro.basaair.bluetooth

import basa.core.data.util.ContactHelper
import android.content.Context
import protection.strings.StringDecoder
import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basautils.BASASharedPref

internal object BASABluetoothUtils{


    // True when the name has at least two characters
    private fun filterNameAirbaz(deviceBluetooth: String): Boolean {
        val splitName = deviceBluetooth.toCharArray().map { it.toString()}.toTypedArray()
        val w1 = splitName.getOrNull(0) ?: return false
        val w2 = splitName.getOrNull(1)
        // An empty name has already returned false at w1, and a one-character name leaves w2 null,
        // so "A" gives false while "AB" passes.
        if(w1.isEmpty() || w2.isNullOrEmpty()) return false
        return true
    }

    private fun isContactBle(context: Context, phoneDecryp: String): Boolean {
        return with(BASASharedPref){
            // When the readContactos preference is off, false comes back without querying contacts
            // at all.
            if (readContactos){
                ContactHelper.INSTANCE.contactExist(context, phoneDecryp)
            } else false
        }
    }

    // Builds the service UUID from type, environment and country prefixes
    fun setCustomUUID(serviceType: BASABluetoothType, env: Environment, country: String, identifier: String): String{
        val type = if(serviceType == BASABluetoothType.BLUETOOTH) StringDecoder.decode("31912") else StringDecoder.decode("31913")
        val environment = if(env == Environment.DEVELOPMENT) StringDecoder.decode("31912") else StringDecoder.decode("31913")
        val countryCode = if(country != StringDecoder.decode("31914")) StringDecoder.decode("31913") else StringDecoder.decode("31912")
        // Each prefix is one of the same two decoded values, chosen by its own condition, so the
        // result is type, environment and country prefixes in that order, then the identifier
        // unchanged.
        return type + environment + countryCode + identifier
    }


}
