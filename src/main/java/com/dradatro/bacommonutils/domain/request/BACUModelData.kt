/*
 * Pairs a service code with request data, which the constructor passes through
 * BACUCipherRSA.cypherAlgorithmRSA before storing it. Assigning datosPeticion later skips that
 * step.
 */
package com.dradatro.bacommonutils.domain.request

import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA

class BACUModelData {



    /**PROPIEDADES*/
    var codigoServicio: String
    var datosPeticion: String

    /**CONSTRUCTORES*/
    constructor(codigoServicio: String,datosPeticion: String) {
        this.codigoServicio = codigoServicio
        this.datosPeticion = BACUCipherRSA.cypherAlgorithmRSA(datosPeticion)
    }


}
