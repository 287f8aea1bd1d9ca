/*
 * Consulted movement held as mutable String properties, so callers can reassign any field after
 * construction.
 */
package com.dradatro.babuymodule.data.response

data class BABResponseConsulting(
    var concepto      : String,
    var fechaHora     : String,
    var monto         : String,
    var numeroMovimiento : String,
    var referencia    : String,
    var folioPDD      : String
)
