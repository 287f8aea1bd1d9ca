/*
 * Holds a registration response with nullable clienteNuevo and alias, both null until set.
 */
package com.dradatro.baregistermodule.data.response

class BARResponseRegistro {
    var clienteNuevo : String? = null
    var alias : String? = null
}
