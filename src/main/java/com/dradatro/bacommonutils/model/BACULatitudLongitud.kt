/*
 * Mutable coordinate pair whose constructor takes longitu first, then latitud, so positional calls
 * must keep that order.
 */
package com.dradatro.bacommonutils.model

class BACULatitudLongitud(
    var longitu: Double,
    var latitud: Double

)
