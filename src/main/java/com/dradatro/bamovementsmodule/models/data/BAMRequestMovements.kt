/*
 * Holds idCanal and idPais as Int, and numeroTelefono and codigoSesion as String; all four are
 * mutable and non-null.
 */
package com.dradatro.bamovementsmodule.models.data

data class BAMRequestMovements(

    var idCanal                                       : Int,
    var idPais                                         : Int,
    var numeroTelefono                                 : String,
    var codigoSesion                                   : String

)
