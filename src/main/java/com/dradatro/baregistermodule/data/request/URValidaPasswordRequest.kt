/*
 * Wraps a single password string. toString places it between the fragments for keys 29031 and
 * 29032.
 */
package com.dradatro.baregistermodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa

data class URValidaPasswordRequest (
    val contrasenia: String

){
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("29031") + contrasenia + b7dbf1efa.d72b4fa1e("29032")
    }
}
