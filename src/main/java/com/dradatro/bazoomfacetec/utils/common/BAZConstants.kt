package com.dradatro.bazoomfacetec.utils.common

//TODO Clase con todas los constantes usadas
enum class BAZConstants(val endpoint: String) {
    //RUTA ENDPOINT
    ENDPOINT_TOKEN_ZOOM("oauth2/v1/token"),
    /**
     * The endpoint field also holds non-endpoint values, such as this file name.
     */
    NAME_FILE_IMAGE("bitmap.png")
}
