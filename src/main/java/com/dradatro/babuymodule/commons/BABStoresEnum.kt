/*
 * Describes each supported store by its id, chain code, purchase action, store id and display
 * name.
 */
package com.dradatro.babuymodule.commons

enum class BABStoresEnum(val id_store: Int, val cadena: String, val acctionCompra: String, val idTienda: Int, val establecimiento: String) {
    WALMART(1, "2", "branch_offices", 7, "Walmart"),
    BODEGA_AURRERA(2, "0", "0", 0, "Bodega Aurrera")
}
