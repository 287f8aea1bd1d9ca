package com.dradatro.bazoomfacetec.utils.common

//TODO Clase con todas los constantes agrupados por numeros
enum class BAZNumConstant (val valueNum: Int){

    // Limites de uso o control de flujo de los servicios
    LIMIT_INTENTS_TAKE_PHOTO(2),

    // Codigos Num que indican q excedieron el numero de intentos.
    CODE_NUM_INTENTS_EXEDED(110),
    /**
     * Compare against valueNum, not ordinal; the ordinals do not match these codes.
     */
    CODE_NUM_INTENTS_EXEDED_INIT_ZOOM(151),
}
