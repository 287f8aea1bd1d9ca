/*
 * Records a chosen user by id, name and BASAUserType, with equality and copy over all three
 * fields.
 */
package com.dradatro.basaair.basamodels

import protection.strings.StringDecoder

data class BASAUserSelected(
    val id: String,
    val name: String,
    val type: BASAUserType,
) {
    override fun toString() =
        StringDecoder.decode("31443") + id + StringDecoder.decode("31444") + name +
                StringDecoder.decode("31445") + type + ")"
}
