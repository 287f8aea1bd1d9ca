/*
 * Holds a response whose only field, mensaje, is nullable and null by default.
 */
package com.dradatro.baregistermodule.data.response

class BARResponseRegisterIntent {
    var mensaje : String? = null
}
