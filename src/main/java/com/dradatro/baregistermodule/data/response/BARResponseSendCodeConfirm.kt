/*
 * Holds a confirmation-code send response with nullable message and idWaby, both null by default.
 */
package com.dradatro.baregistermodule.data.response

class BARResponseSendCodeConfirm {
    var message : String? = null
    var idWaby : String? = null
}
