/*
 * A single process-wide holder of mutable name parts and a Bluetooth type, shared by any code that
 * reads or sets it; the type starts as BLUETOOTH.
 */
package com.dradatro.basaair.bluetooth

import protection.strings.StringDecoder
import com.dradatro.basaair.basamodels.BASABluetoothType

internal object BASANameStringBle{
    var initials: String = StringDecoder.decode("31967")
    var celNumberB: String = StringDecoder.decode("31967")
    var nameContacto: String = StringDecoder.decode("31967")
    var typeBluetooth: BASABluetoothType = BASABluetoothType.BLUETOOTH
}
