/*
 * Wraps one list of publicity entries whose contents remain mutable.
 */
package com.dradatro.bienestarazteca.data.model.publicity

 data class BAPublicity(
    val publicity:ArrayList<BAPublicityModel> )
