/*
 * Maps error names to fixed Spanish messages about SMS codes and phone validation. The text is the
 * only property, so each code exists only as the constant's name.
 */
package com.dradatro.baregistermodule.commons.registeruser

enum class BARMessageErrorDEX0096(val message: String) {

    ERR0000("Error en la gestión de código SMS."),
    ERR0001("Trama mal formada ERR0008 El valor introducido para el código no tiene la longitud correcta."),
    ERR0009("Error al registrar el código de confirmación de SMS para el cliente ERR0015 El número telefónico ? ya se encuentra registrado."),
    ERR0016("Ocurrio un error al intentar enviar el codigo. El servicio encargado no esta disponible."),
    ERR0017("Teléfono inválido, verifique por favor."),
    ERR0018("Lo sentimos, no pudimos enviarte el SMS.")
}
