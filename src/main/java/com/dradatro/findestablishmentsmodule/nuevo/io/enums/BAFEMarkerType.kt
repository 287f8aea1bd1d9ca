/*
 * Maps each store id to its category through tipoTienda. Ids 1 and 2 map to SUCURSALES (valor 0),
 * and ids 4 to 15 map to COMERCIOS (valor 1).
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.enums

/**
 * tipoTienda stores the BAFEType valor as a plain Int, not the enum. No entry uses
 * COMERCIOS_AND_SUCURSALES.
 */
enum class BAFEMarkerType (val idTienda : Int, val tipoTienda : Int) {
    BANCO_AZTECA(1, BAFEType.SUCURSALES.valor),
    ELEKTRA(2, BAFEType.SUCURSALES.valor),
    AURRERA_4(4, BAFEType.COMERCIOS.valor),
    AURRERA_5(5, BAFEType.COMERCIOS.valor),
    AURRERA_6(6, BAFEType.COMERCIOS.valor),
    WALMART(7, BAFEType.COMERCIOS.valor),
    SUPERAMA(8, BAFEType.COMERCIOS.valor),
    SAMS(9, BAFEType.COMERCIOS.valor),
    CHEDRAUI_10(10, BAFEType.COMERCIOS.valor),
    CHEDRAUI_11(11, BAFEType.COMERCIOS.valor),
    CHEDRAUI_12(12, BAFEType.COMERCIOS.valor),
    CHEDRAUI_13(13, BAFEType.COMERCIOS.valor),
    CHEDRAUI_14(14, BAFEType.COMERCIOS.valor),
    CHEDRAUI_15(15, BAFEType.COMERCIOS.valor)
}
