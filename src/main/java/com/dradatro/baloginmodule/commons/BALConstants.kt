/*
 * Holds three string constants; each one is set once, when the companion object initializes, by a
 * lookup call with its own key.
 */
package com.dradatro.baloginmodule.commons

import c748e2d0f.g7b8f2840.b7dbf1efa

class BALConstants {
    companion object {
        @JvmField
        val BASE_URL: String = b7dbf1efa.d72b4fa1e("23454")

        @JvmField
        val DIALOG_SUCCESS: String = b7dbf1efa.d72b4fa1e("23455")

        @JvmField
        val SERVICE_PUBLIC: String = b7dbf1efa.d72b4fa1e("23456")
    }
}
