/*
 * Carries the text of one neighbourhood, held in descripcion.
 */
package com.dradatro.babeneficiarymodule.data.model

data class Colonias(
    var descripcion: String
)
