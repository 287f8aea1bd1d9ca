/*
 * Immutable request payload holding channel, session, country, matricula and both primary and
 * alternate phone numbers.
 */
package com.dradatro.basecurityquestions.models.request

data class BASQRequestNumberPhone
    (
    val idCanal : Int,
    val codigoSesion : String,
    val idPais : Int,
    val matricula : String,
    val numeroTelefonoAlterno : String,
    val numeroTelefono: String
)
