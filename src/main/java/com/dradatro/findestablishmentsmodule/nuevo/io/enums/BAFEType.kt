/*
 * Each store category pairs a valor code with an idTiendaRequest value.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.enums

enum class BAFEType (val valor : Int, val idTiendaRequest : Int) {
    SUCURSALES(0, 1000),
    COMERCIOS(1, 1001),
    COMERCIOS_AND_SUCURSALES(2, 0)
}
