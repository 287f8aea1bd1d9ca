/*
 * Holds names, email, numeric country and channel ids, phone number, password and two further
 * strings as one immutable value. Equality and copy come from the data class, while toString is
 * replaced to build the text form from looked-up fragments.
 */
package com.dradatro.baregistermodule.data.request

import c748e2d0f.g7b8f2840.b7dbf1efa

data class RAFRecuperaCuenta(
    val nombre: String,
    val segundoNombre: String,
    val apellidoPaterno:String,
    val apellidoMaterno:String,
    val email:String,
    val idPais:Int,
    val idCanal: Int,
    val numeroTelefono:String,
    val contrasenia:String,
    val matricula :String,
    val folio:String
){
    /**
     * Interleaves all eleven fields, in declaration order, with twelve fragments returned by
     * b7dbf1efa.d72b4fa1e for the consecutive keys 28991 through 29002.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("28991") + nombre + b7dbf1efa.d72b4fa1e("28992") + segundoNombre +
                b7dbf1efa.d72b4fa1e("28993") + apellidoPaterno + b7dbf1efa.d72b4fa1e("28994") + apellidoMaterno +
                b7dbf1efa.d72b4fa1e("28995") + email + b7dbf1efa.d72b4fa1e("28996") + idPais +
                b7dbf1efa.d72b4fa1e("28997") + idCanal + b7dbf1efa.d72b4fa1e("28998") + numeroTelefono +
                b7dbf1efa.d72b4fa1e("28999") + contrasenia + b7dbf1efa.d72b4fa1e("29000") + matricula +
                b7dbf1efa.d72b4fa1e("29001") + folio + b7dbf1efa.d72b4fa1e("29002")
    }
}
