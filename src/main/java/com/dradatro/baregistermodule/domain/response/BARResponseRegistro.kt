/*
 * Mutable holder for the clienteNuevo and alias strings, both null until assigned.
 */
package com.dradatro.baregistermodule.domain.response

class BARResponseRegistro {
    var clienteNuevo: String? = null
    var alias: String? = null
}
