/*
 * Mutable data class of request strings, all required except tokenP, which has a default.
 */
package com.dradatro.babuymodule.data.domain.request

data class BABRequestProfingConsulting (
    var codigo: String,
    var codigoSesion: String,
    var folioPDD: String,
    var idCanal: String,
    var idPais: String,
var numeroTelefono: String,
    var tokenP: String = "")
