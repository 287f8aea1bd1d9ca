/*
 * Carries an error text and a numeric code, and builds its message by putting a Spanish sentence
 * chosen by that code before the text.
 */
package com.dradatro.bacommonutils.config.encrypt.rsa.excepciones

class BACUCifradosExcepcion(message: String, tipoCifrado: Int) : Exception() {

    var mensaje: String
    var tipoCifrado : Int

    init {
        this.mensaje = message
        this.tipoCifrado = tipoCifrado
    }

    /**
     * The Exception superclass is built with no message, so this getter supplies it; codes 1 to 5
     * add a prefix, and any other code returns the stored text unchanged.
     */
    override val message: String
        get() {
            var mensaje = this.mensaje
            when (this.tipoCifrado) {
                // Encriptación
                1 -> mensaje = "Ocurrio un error al encriptar el texto. $mensaje"
                // Desencriptación
                2 -> mensaje = "Ocurrio un error al desencriptar el texto. $mensaje"
                // Llave de cifrado
                3 -> mensaje = "Ocurrio un error al obtener llave de cifrado. $mensaje"
                // Vector de cifrado
                4 -> mensaje = "Ocurrio un error al obtener vector de cifrado. $mensaje"
                // Trama de datos
                5 -> mensaje = "Ocurrio un error al obtener trama de cifrado. $mensaje"
            }

            return mensaje
        }

    companion object {
        private const val serialVersionUID = 9014862877505769727L
    }
}
