/*
 * Keeps a raw JSON string and turns it into a BACUResponse with Gson only when getBACUResponse is
 * called.
 */
package com.dradatro.bacommonutils.domain.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BACGenericResponse {

    /**PROPIEDADES*/
    private var stringResponseJson: String
    private var respuesta: BACUResponse? = null

    /**CONSTRUCTORES*/
    constructor(stringResponseJson: String){
        this.stringResponseJson = stringResponseJson
    }

    /**METODOS*/
    fun getBACUResponse(): BACUResponse {
        val gson = Gson()
        val typeBACUResponse = object : TypeToken<BACUResponse>() {}.type
        val response: BACUResponse = gson.fromJson(stringResponseJson, typeBACUResponse)
        // Each call parses stringResponseJson again and overwrites respuesta with the new result.
        respuesta = response
        return response
    }




}
