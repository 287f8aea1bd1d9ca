/*
 * Identifies each screen of the flow when fragments are pushed or popped.
 */
package com.dradatro.bamobileservices.commons.enums

enum class BAMSEnumFragmentTags(tag: String) {
    ACCOUNT("account"),
    PUT_NUMBER("put_number"),
    COMPANY("company"),
    QUANTITY("quantity"),
    CONFIRM("confirm"),
    TICKET("ticket"),
}
