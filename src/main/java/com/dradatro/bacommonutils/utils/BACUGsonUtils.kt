/*
 * Declares a class whose companion object is empty.
 */
package com.dradatro.bacommonutils.utils

class BACUGsonUtils {
    companion object {
    }
}
