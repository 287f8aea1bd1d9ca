package com.dradatro.bazoomfacetec.utils.common

//TODO Clase con todas las constantes con identificadores de servicios
enum class BAZServiceCode(val codeStr: String){
    //IDENTIFICADOR DE SERVICIOS POR OPERACION
    DEX1100_VERIFY_FACIAL_MAP("DEX1100"),
    /**
     * codeStr holds the bare identifier; the enum name only adds a descriptive suffix.
     */
    DEX1101_GENERA_TOKEN_01("DEX1101"),
    DEX1102_GENERA_TOKEN_02("DEX1102"),
    DEX1103_GET_LICENSE_03("DEX1103")
}
