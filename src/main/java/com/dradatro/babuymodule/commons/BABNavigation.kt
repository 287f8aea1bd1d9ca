/*
 * Names the store screen and the scanner screens the module can navigate to.
 */
package com.dradatro.babuymodule.commons

enum class BABNavigation {
    STORES_FRAGMENT,
    CHEDRAUI_FRAGMENT,
    SCANNER_WALMART,
    SCANNER_BODEGA,
    SCANNER_SAMS,
    SCANNER_QR,
}
