/*
 * Maps each error code returned when generating a reference to a Spanish message for the user and
 * a note for the developer. The entry name is the code itself, so valueOf on a received code
 * string finds its messages and throws IllegalArgumentException for any code not listed.
 */
package com.dradatro.babuymodule.commons

enum class BABErrorsGenerateReference(val messageUser: String, val messageDeveloper: String) {
    ERR0001("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Trama mal formada. "),
    ERR1001("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Este servicio no puede ser consumido por el protocolo indicado "),
    /**
     * ERR1002 and ERR0005 carry identical messages, both for a rejected operation password.
     */
    ERR1002("La contraseña es incorrecta", "La clave de operación recibida no es válida "),
    ERR0005("La contraseña es incorrecta", "La clave de operación recibida no es válida "),
    ERR0008("Por el momento no se pudo completar tu solicitud, intente más tarde por favor.", "Error devuelto por base de datos "),
    ERR0017("Cuenta cancelada", "Cuenta cancelada"),
    ERR0018("Cuenta bloqueada", "Cuenta bloqueada"),
    ERR0019("Cuenta innactiva", "Cuenta innactiva")
}
