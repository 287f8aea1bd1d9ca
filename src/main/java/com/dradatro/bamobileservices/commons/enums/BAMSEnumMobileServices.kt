package com.dradatro.bamobileservices.commons.enums

/**
 * Service codes used by the mobile payments module.
 *
 * DEX0055_CONSULTA_OPERADORES: Obtener la lista de operadores
 */
enum class BAMSEnumMobileServices(val codeStr: String) {
    /**
     * Each constant name starts with its codeStr; keep the two in step when renaming.
     */
    DEX0055_CONSULTA_OPERADORES("DEX0055"),
    DEX0096_ENVIO_CODIGO_CONFIRMACION("DEX0096"),
    DEX0056_REGISTRA_RECARGA("DEX0056"),
    BAZV20056_REGISTRA_RECARGA("BAZV20056"),
    BAZ0093_ALTA_FREQUENT_NUMBER("BAZ0093"),
    BAZ0095_BAJA_FREQUENT_NUMBER("BAZ0095"),
    BAZ0094_OBTENER_FREQUENT_NUMBER("BAZ0094"),
}
