/*
 * Holds two non-null, mutable strings; as a plain class, equality is by reference.
 */
package com.dradatro.babuymodule.data.model

class BABDataStore(
    var idAgente: String,
    var sucursal: String,
)
