/*
 * Carries a voucher's details as plain strings, amounts and dates included, and prints itself as
 * JSON so logs show every field by name.
 */
package com.dradatro.bamovementsmodule.models.data

import com.google.gson.Gson

data class BAMResponseVoucher (
    val bancoBeneficiario: String,
    val bancoOrdenante: String,
    val comisionOperacion: String,
    val conceptoPago: String,
    val descripcion: String,
    val divisaOperaciones: String,
    val estadoOperacion: String,
    val fechaDevolucion: String,
    val fechaOperacion: String,
    val folioRastreo: String,
    val horaAutenticacion: String,
    val horaEnvio: String,
    val ivaBenficiario: String,
    val ivaComision: String,
    val ivaOrdenante: String,
    val montoDevolucion: String,
    val montoOperacion: String,
    val nombreBeneficiario: String,
    val nombreOperante: String,
    val numeroOpeMov: String,
    val numeroOperacion: String,
    val numeroSalida: String,
    val rfcBeneficiario: String,
    val rfcOrdenante: String,
    val totalOperacion: String,
    val codigoProducto: String,
    val nombreProducto: String,
    val cajero: String
) {
    override fun toString(): String = run {
        // A new Gson instance per call serializes each property by reflection, giving output
        // shaped like {"bancoBeneficiario":"...","cajero":"..."} in place of the generated
        // data-class text.
        Gson().toJson(this)
    }
}
