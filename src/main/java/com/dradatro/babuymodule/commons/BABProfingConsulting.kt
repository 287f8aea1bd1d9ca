/*
 * Pairs each error code with a user message and a developer message. Every entry shows the same
 * generic retry text to the user, so only messageDeveloper tells the causes apart.
 */
package com.dradatro.babuymodule.commons

enum class BABProfingConsulting(val messageUser: String, val messageDeveloper: String) {
    /**
     * Default entry, for errors that match no other code.
     */
    ERR0000("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Error default."),
    ERR0001("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Trama mal formada."),
    ERR1001("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Este servicio no puede ser consumido por el protocolo indicado."),
    ERR0016("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Error devuelto por servicios externos."),
    ERR0017("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Error alnova.")
}
