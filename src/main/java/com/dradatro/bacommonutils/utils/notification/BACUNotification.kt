/*
 * Registers a notification channel and then posts a text notification through it. notification()
 * calls crearCanalDeNotificacion first, so on Android 8.0 and later the channel named by channelID
 * exists before the builder uses it. The activity supplies the NotificationManager that creates
 * the channel, while the context builds and posts the notification.
 */
package com.dradatro.bacommonutils.utils.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.FragmentActivity

import com.dradatro.bienestarazteca.R

class BACUNotification {


    fun crearCanalDeNotificacion(canal: String, nombre: String, descripcion: String, importancia: Int, fragActi: FragmentActivity){
        // Channels exist only from Android 8.0 (API 26); on older versions nothing is created here
        // and NotificationCompat ignores the channel id.
        if(android.os.Build.VERSION.SDK_INT >=Build.VERSION_CODES.O){
            val elCanal= NotificationChannel(canal,nombre,importancia).apply {
                description= descripcion
            }
            val manejadorDeNotificacion = fragActi.getSystemService(
                Context.NOTIFICATION_SERVICE) as NotificationManager

            manejadorDeNotificacion.createNotificationChannel(elCanal)
        }
    }

    fun notification(context: Context, fragActi: FragmentActivity,
                     channelID : String,channelName : String, channelDescription : String,
                     notifiTitle : String, notifyText : String, notifyIcon: Int
    ){
        crearCanalDeNotificacion(channelID, channelName,channelDescription,NotificationManager.IMPORTANCE_DEFAULT, fragActi)

        val builder = NotificationCompat.Builder(context, channelID).apply {
            setContentTitle(notifiTitle)
            setContentText(notifyText)
            setSmallIcon(notifyIcon) //es el icono de notificación
            priority = NotificationCompat.PRIORITY_DEFAULT
            setAutoCancel(true) //con esto se cancela la notificación al ser leida
            setStyle(NotificationCompat.BigTextStyle().bigText(notifyText))//si el mensaje de descripcion es muy largo se expande y se ve el texto largo

        }

        with(NotificationManagerCompat.from(context)) {
            // Every call posts with the fixed id 10001, so a new notification replaces the one
            // shown before instead of adding another.
            notify(10001, builder. build())
        }
    }

}
