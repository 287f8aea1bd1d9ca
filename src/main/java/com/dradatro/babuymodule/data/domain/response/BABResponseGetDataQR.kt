/*
 * Holds concepto and monto as nullable strings, null until assigned.
 */
package com.dradatro.babuymodule.data.domain.response

class BABResponseGetDataQR {
    var concepto: String? = null
    var monto: String? = null
}
