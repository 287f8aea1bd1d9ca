/*
 * Holds one BACUModelData, with the same shape as BACGenericRequest but as a separate type.
 */
package com.dradatro.bacommonutils.domain.request

class BACURequest {
    var datos: BACUModelData

    constructor(datos: BACUModelData) {
        this.datos = datos
    }

}
