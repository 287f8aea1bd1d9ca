/*
 * Immutable four-string notification record with value-based equality and copy.
 */
package com.dradatro.bienestarazteca.data.model.notifications

data class BANotificationModel(

    val idNotificacion:String,
    val asunto:String,
    val tipoMensaje:String,
    val mensaje:String
)
