/*
 * Holds the text of one colony entry from a postal-code lookup response.
 */
package com.dradatro.batutordata.data.domain.response

data class BATDColony(
    var descripcion: String
)
