/*
 * Holds a checkout message text and a flag for showing an image; both have defaults, so either can
 * be omitted.
 */
package com.dradatro.bienestarazteca.data.model

data class BACheckoutDataModel(
    val message_five_minutes: String = "Ingresa nuevamente en 5 minutos para ver reflejado el saldo en tu cuenta.",
    val visible_img_five_minutes: Boolean = false
)
