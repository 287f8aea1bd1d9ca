/*
 * Mutable contact row whose typeContact picks header, own-contact, frequent or plain handling. It
 * converts back into a frequent-number response, with the name becoming the alias.
 */
package com.dradatro.bamobileservicesmodule.util

import protection.strings.StringDecoder

data class BAMSDataContact(
    var name: String,
    var number: String,
    var initials: String,
    var typeContact:Int = CONTACT
){
    /**
     * Row type codes; the adapter maps HEADER to header views and every other code to contact
     * views.
     */
    companion object {
        const val CONTACT = 0
        const val MY_CONTACT = 1
        const val FREQUENT = 2
        const val HEADER = 3
    }

    val toFrequentNumberResponse : BAMFrequentNumberResponse
        get() = BAMFrequentNumberResponse(number, name)


    override fun toString(): String {
        return StringDecoder.decode("24767")+name+StringDecoder.decode("24768")+number+StringDecoder.decode("24769")+initials+StringDecoder.decode("24770")+typeContact+StringDecoder.decode("24771")
    }
}
