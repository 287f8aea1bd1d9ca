/*
 * Response pairing a mutable list of notification models with the pending-messages value, held as
 * text.
 */
package com.dradatro.bienestarazteca.data.domain.response.fragmentnotifications

import com.dradatro.bienestarazteca.data.model.notifications.BANotificationModel

data class BANotificationsOutput(
    var mensajes: ArrayList<BANotificationModel>,
    val mensajesPendientes: String
)
