/*
 * Names three marker operations, each with a fixed integer code.
 */
package com.dradatro.findestablishmentsmodule.nuevo.io.enums

enum class BAFEMarkerOperation (val valor : Int) {
    CREATE(0),
    REMOVE(1),
    VISIBILITY(2)
}
