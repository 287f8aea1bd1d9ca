/*
 * Holds a number-and-alias pair and turns it into a contact row, taking the initials from the
 * alias words.
 */
package com.dradatro.bamobileservicesmodule.util

import protection.strings.StringDecoder

class BAMFrequentNumberResponse(val numero: String, val alias: String) {

    val toDataContact: BAMSDataContact
        get() = BAMSUtils.getInitials(*alias.split(StringDecoder.decode("24756")).toTypedArray()).let {
            BAMSDataContact(alias, numero, it)
        }

}
