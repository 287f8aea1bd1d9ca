package com.dradatro.bienestarazteca.common

/**
* Utilizado para asignar diferentes validaciones.
* */
enum class BATypeValidation {
    LIMIT,
    EMAIL,
    PICTURE,
    /**
     * LATITUDE and LONGITUD are separate entries, one check per coordinate.
     */
    LATITUDE,
    LONGITUD
}
