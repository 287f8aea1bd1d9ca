/*
 * An upload request: the image string plus channel, country and phone number.
 */
package com.dradatro.baregistermodule.domain.request

class BARRequestPhoto(
        var idCanal: Int,
        var idPais: String,
        var imagen: String,
        var numeroTelefono: String)
