/*
 * Handles Firebase Cloud Messaging events. A message with a data payload enqueues a one-time
 * BAWorker job through WorkManager. A message with a notification payload is shown as a system
 * notification that opens BASplashActivity. The two checks are independent, so one message can
 * trigger both. New registration tokens are stored through BACUAppInit's security storage under
 * PrefKey.TOKEN_MESSAGING.
 */
package com.dradatro.bienestarazteca.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.splash.BASplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import app.config.PrefKey
import com.google.firebase.messaging.RemoteMessage

//TODO Clase para el uso del servicio firebase para monitoreo e implementar tareas con esos mensajes.
class BAFirebaseMessaging : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            scheduleJob()
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {
            // This runs only when notification is non-null, which is what lets sendNotification
            // read notification!! for body and title.
            sendNotification(remoteMessage)
        }
    }

    /**
     * Schedule async work using WorkManager.
     */
    private fun scheduleJob() {
        val work = OneTimeWorkRequest.Builder(BAWorker::class.java).build()
        // Each data message enqueues a new request, and nothing merges repeated messages.
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
    }

    private fun sendRegistrationToServer(token: String) {
        BACUAppInit.getBACUSecurity().saveData(PrefKey.TOKEN_MESSAGING.name, token)
    }

    private fun sendNotification(message: RemoteMessage) {
        val intent = Intent(this, BASplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
        // PendingIntent, refreshed to the latest intent. FLAG_IMMUTABLE stops receivers from
        // altering it.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val channelId = "com.dradatro.bienestarazteca"
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_dradatro_white)
            .setContentText(message.notification!!.body)
            .setContentTitle(message.notification!!.title)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message.notification!!.body))
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntent)

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Re-creating an existing channel does not reset its importance, so running this for
            // every message adds no duplicates.
            val channel = NotificationChannel(channelId,
                "Channel human readable title",
                NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        // The fixed ID 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())

    }

    /**
     * Called when FCM issues or rotates the token. The token is only saved locally, despite the
     * helper's name.
     */
    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }


    companion object {
        private const val TAG = "MyFirebaseMsgService"
    }
}
