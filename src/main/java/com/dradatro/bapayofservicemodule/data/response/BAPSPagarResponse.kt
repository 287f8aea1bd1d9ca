/*
 * Holds the outcome of a service payment as eight strings, each filled by Gson from the JSON key
 * named in its @SerializedName, so renaming a Kotlin property leaves the wire format unchanged.
 * Every field defaults to the same b7dbf1efa.d72b4fa1e("26371") value when the constructor is
 * called without it.
 */
package com.dradatro.bapayofservicemodule.data.response

import c748e2d0f.g7b8f2840.b7dbf1efa

import com.google.gson.annotations.SerializedName

data class BAPSPagarResponse(
    @SerializedName("nombreOperador")
    val nombreOperador: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("referencia")
    val referencia: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("monto")
    val monto: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("comision")
    val comision: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("fechaOperacion")
    val fechaOperacion: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("folioAlnova")
    val folioAlnova: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("folio")
    val folio: String = b7dbf1efa.d72b4fa1e("26371"),

    @SerializedName("numeroCuenta")
    val numeroCuenta: String = b7dbf1efa.d72b4fa1e("26371")
) {
    /**
     * Replaces the data-class toString with text built by alternating pieces from
     * b7dbf1efa.d72b4fa1e, keyed "26380" through "26388", with the eight fields in declaration
     * order; a new field needs its own key and piece here too.
     */
    override fun toString(): String {
        return b7dbf1efa.d72b4fa1e("26380") + nombreOperador +
        b7dbf1efa.d72b4fa1e("26381") + referencia +
        b7dbf1efa.d72b4fa1e("26382") + monto +
        b7dbf1efa.d72b4fa1e("26383") + comision +
        b7dbf1efa.d72b4fa1e("26384") + fechaOperacion +
        b7dbf1efa.d72b4fa1e("26385") + folioAlnova +
        b7dbf1efa.d72b4fa1e("26386") + folio +
        b7dbf1efa.d72b4fa1e("26387") + numeroCuenta +
        b7dbf1efa.d72b4fa1e("26388")
    }
}
