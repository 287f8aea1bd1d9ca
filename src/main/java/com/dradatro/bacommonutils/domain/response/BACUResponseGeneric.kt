/*
 * Parses a JSON string into a BACUResponse once, in the constructor, using Gson.
 */
package com.dradatro.bacommonutils.domain.response

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class BACUResponseGeneric {

    var respuesta: BACUResponse? = null

    constructor(stringJsonTramaResult: String){
        val gson = Gson()
        val typeBACUResponse = object : TypeToken<BACUResponse>() {}.type
        // respuesta stays null if Gson yields null, as it does for empty input.
        respuesta = gson.fromJson(stringJsonTramaResult, typeBACUResponse)
    }
}
