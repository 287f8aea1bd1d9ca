package com.dradatro.batutordata.data.domain.response

internal data class BATDColony(
    var descripcion: String
)
