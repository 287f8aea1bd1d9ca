/*
 * Pairs each greeting text with a hora value, ascending 0, 12, 19.
 */
package com.dradatro.bienestarazteca.common.enums

enum class BAEnumSaludo (val saludo: String,val hora:Int){
    GOOD_MORNING("¡Buenos días", 0),
    GOOD_AFTERNOON("¡Buenas tardes", 12),
    GOOD_NIGHT("¡Buenas noches", 19)
}
