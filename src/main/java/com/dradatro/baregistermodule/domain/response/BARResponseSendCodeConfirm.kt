/*
 * Mutable holder for the idWaby and message strings, both null until assigned.
 */
package com.dradatro.baregistermodule.domain.response

class BARResponseSendCodeConfirm {
    var idWaby: String? = null
    var message: String? = null
}
