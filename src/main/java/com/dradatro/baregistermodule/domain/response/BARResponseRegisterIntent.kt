/*
 * Mutable holder for one optional mensaje string, null until assigned.
 */
package com.dradatro.baregistermodule.domain.response

class BARResponseRegisterIntent {
    var mensaje: String? = null
}
