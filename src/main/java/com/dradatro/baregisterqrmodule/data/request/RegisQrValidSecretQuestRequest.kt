/*
 * Holds a secret-question validation request with two answers, two question ids, and the same
 * session, channel, country, registration number and phone fields as the question request. All
 * nine fields take part in the generated equals, hashCode and copy.
 */
package com.dradatro.baregisterqrmodule.data.request

import protection.strings.StringDecoder

data class RegisQrValidSecretQuestRequest(
    val idCanal: Int,
    val respuesta1: String,
    val respuesta2: String,
    val idPregunta1: Int,
    val idPregunta2: Int,
    val codigoSesion: String,
    val idPais: Int,
    val matricula: String,
    val numeroTelefono: String
) {
    override fun toString(): String {
        // Joins decoded labels with each field in declaration order, ending with ")", in place of
        // the generated data-class toString.
        return StringDecoder.decode("30289") + "$idCanal" +
                StringDecoder.decode("30290") + "$respuesta1" +
                StringDecoder.decode("30291") + "$respuesta2" +
                StringDecoder.decode("30292") + "$idPregunta1" +
                StringDecoder.decode("30293") + "$idPregunta2" +
                StringDecoder.decode("30294") + "$codigoSesion" +
                StringDecoder.decode("30295") + "$idPais" +
                StringDecoder.decode("30296") + "$matricula" +
                StringDecoder.decode("30297") + "$numeroTelefono)"
    }
}
