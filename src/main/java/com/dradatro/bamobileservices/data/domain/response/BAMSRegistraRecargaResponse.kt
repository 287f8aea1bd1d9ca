/*
 * Response whose six fields are all mutable Strings, so the amount and date stay unparsed text.
 */
package com.dradatro.bamobileservices.data.domain.response

data class BAMSRegistraRecargaResponse(
    var fechaOperacion: String,
    var monto: String,
    var nombreOperador: String,
    var numeroTelefono: String,
    var referencia: String,
    var name: String
)
