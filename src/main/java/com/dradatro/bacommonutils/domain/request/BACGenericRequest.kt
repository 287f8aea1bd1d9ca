/*
 * Wraps a single mutable BACUModelData as a request envelope.
 */
package com.dradatro.bacommonutils.domain.request

class BACGenericRequest {
    /**PROPIEDADES*/
    var datos: BACUModelData


    /**CONSTRUCTORES*/
    constructor(datos: BACUModelData) {
        this.datos = datos
    }
}
