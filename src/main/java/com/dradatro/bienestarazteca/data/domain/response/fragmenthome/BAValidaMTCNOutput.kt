/*
 * Holds the missing-references text; Gson maps it by its property name.
 */
package com.dradatro.bienestarazteca.data.domain.response.fragmenthome

data class BAValidaMTCNOutput(
    var referenciasFaltantes: String,
)
