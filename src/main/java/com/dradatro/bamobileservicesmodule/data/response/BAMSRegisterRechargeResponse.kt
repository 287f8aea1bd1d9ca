/*
 * Holds a registered recharge's amount, fee, operator, reference, phone and date as raw strings.
 */
package com.dradatro.bamobileservicesmodule.data.response

data class BAMSRegisterRechargeResponse(
    val monto: String,
    val comision: String,
    val nombreOperador: String,
    val referencia: String,
    val numeroTelefono: String,
    val fechaOperacion: String
)
