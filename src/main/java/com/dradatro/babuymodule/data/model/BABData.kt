/*
 * Holds four nullable, mutable strings, each null until something sets it.
 */
package com.dradatro.babuymodule.data.model

class BABData {
    var x: String? = null
    var folioPDD: String? = null
    var nip: String? = null
    var codigo: String? = null
}
