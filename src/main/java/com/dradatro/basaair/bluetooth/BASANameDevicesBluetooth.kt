/*
 * Holds mutable fields describing one Bluetooth device; every text field defaults to the same
 * decoded value and both flags default to false.
 */
package com.dradatro.basaair.bluetooth

import protection.strings.StringDecoder

internal data class BASANameDevicesBluetooth(
    var environmentB: String = StringDecoder.decode("31945"),
    var countryB: String = StringDecoder.decode("31945"),
    var initials: String = StringDecoder.decode("31945"),
    var celNumberB: String = StringDecoder.decode("31945"),
    var nameInitalBluetooth: String = StringDecoder.decode("31945"),
    var contacto: Boolean = false,
    var nameContacto: String = StringDecoder.decode("31945"),
    var isCommerce: Boolean = false
) {

    /**
     * Matches on celNumberB only, unlike the generated equals, which compares every constructor
     * property.
     */
    internal fun isEqualsDeviceBluetooth(newDevice: String): Boolean{
        return if (celNumberB == newDevice) true else false
    }

    override fun toString(): String {
        // A decoded label comes before each field, in constructor order, and a literal closing
        // parenthesis ends the text.
        return StringDecoder.decode("31959") + environmentB + StringDecoder.decode("31960") + countryB +
                StringDecoder.decode("31961") + initials + StringDecoder.decode("31962") + celNumberB +
                StringDecoder.decode("31963") + nameInitalBluetooth + StringDecoder.decode("31964") + contacto +
                StringDecoder.decode("31965") + nameContacto + StringDecoder.decode("31966") + isCommerce + ")"
    }

}
