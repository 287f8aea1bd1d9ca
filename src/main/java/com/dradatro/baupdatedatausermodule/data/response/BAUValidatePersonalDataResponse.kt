/*
 * Carries the personal-data validation result, with every field held as a string.
 */
package com.dradatro.baupdatedatausermodule.data.response

data class BAUValidatePersonalDataResponse(
    val matricula: String,
    val tienePreguntas: String,
    val correo: String,
    val celular: String
)
