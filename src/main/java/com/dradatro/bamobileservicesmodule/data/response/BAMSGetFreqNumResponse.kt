/*
 * Models a frequent number entry and converts it to a BAMSDataContact, taking initials from the
 * alias split on a decoded separator.
 */
package com.dradatro.bamobileservicesmodule.data.response

import protection.strings.StringDecoder
import com.dradatro.bamobileservicesmodule.util.BAMSDataContact
import com.dradatro.bamobileservicesmodule.util.BAMSUtils

data class BAMSGetFreqNumResponse(val numero: String, val alias: String){
    val toDataContact: BAMSDataContact
        get() = BAMSDataContact(alias,numero, BAMSUtils.getInitials(*alias.split(StringDecoder.decode("24449")).toTypedArray()))
}
