/*
 * Holds the channel, session code, country, registration number and phone for a secret-question
 * request, and prints them with decoded labels.
 */
package com.dradatro.baregisterqrmodule.data.request

import protection.strings.StringDecoder

data class RegisQrSecretQuestRequest(
    val idCanal: Int,
    val codigoSesion: String,
    val idPais: Int,
    val matricula: String,
    val numeroTelefono: String
) {
    override fun toString(): String {
        // Fields appear in declaration order and the text ends with ")".
        return StringDecoder.decode("30274") + "$idCanal" +
                StringDecoder.decode("30275") + "$codigoSesion" +
                StringDecoder.decode("30276") + "$idPais" +
                StringDecoder.decode("30277") + "$matricula" +
                StringDecoder.decode("30278") + "$numeroTelefono)"
    }
}
