/*
 * Maps each service operation to its string code; every code matches the leading segment of its
 * entry's name.
 */
package com.dradatro.bacheckout.commons.enums

enum class BACEnumServices(val codeStr:String){
    DEX0009_VALIDA_ORDEN_PAGO("DEX0009"),
    DEX0098_REGISTRA_ORDEN_PAGO("DEX0098"),
    BAZV20098_REGISTRA_ORDEN_PAGO("BAZV20098"),
    DEX0038_VALIDA_MONEY("DEX0038"),
    DEX0023_UPDATE_NOTIFICATION("DEX0023")
}
