/*
 * Receives Firebase Cloud Messaging callbacks. It stores each new registration token in
 * BACUAppInit's security store, enqueues a one-time BAWorker job whenever a message carries data,
 * and posts a system notification when the message carries a notification payload.
 * sendNotification parses the data map's string form to get a link. It then picks either a share
 * chooser or a link-opening intent as the tap action, clears a stored push key, and posts under a
 * fixed channel and id. The field messageLinkD carries the chosen link between those steps.
 */
package com.dradatro.bienestarazteca.application

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bienestarazteca.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/*
 * Archivo que permite la recepción de notificaciones PUSH
 * */
class BACloudMessaging : FirebaseMessagingService() {

    /**
     * Every branch of sendNotification assigns this before reading it, so the initial value never
     * reaches a notification.
     */
    private var messageLinkD: String = StringDecoder.decode("37943")

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(StringDecoder.decode("37976"), StringDecoder.decode("37975") + remoteMessage.from)
        val data = remoteMessage.data
        // Any non-empty data map schedules background work, whether or not a notification is also
        // shown.
        if (data.isNotEmpty()) {
            scheduleJob()
        }

        // The null check here is what lets sendNotification use notification!! throughout.
        remoteMessage.notification?.let {
            sendNotification(remoteMessage)
        }
    }

    override fun onNewToken(token: String) {
        sendRegistrationToServer(token)
    }

    private fun scheduleJob() {
        val work = OneTimeWorkRequestBuilder<BAWorker>()
            .build()
        // Each data message enqueues a new, independent request, because it is not unique work, so
        // repeated messages queue repeated jobs.
        WorkManager.getInstance().beginWith(work).enqueue()
    }

    private fun handleNow() {
        Log.d(StringDecoder.decode("37944"), StringDecoder.decode("37945"))
    }

    companion object {
        private val TAG = StringDecoder.decode("37942")
    }


    private fun sendRegistrationToServer(token: String) {
        val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
        // The token is stored under the name of the TOKEN_MESSAGING key rather than being sent
        // anywhere by this method.
        dataBaseSecrityManager.saveData(BACUKeysSecurity.TOKEN_MESSAGING.name, token)
    }

    private fun sendNotification(message: RemoteMessage) {
        val data = message.data

        // A link is derived from the data map only when it has entries; otherwise a decoded
        // default is used.
        if (data.isNotEmpty()) {
            val titleD = message.notification!!.title.toString()
            Log.e(StringDecoder.decode("37950"), titleD)

            val bodyD = message.notification!!.body.toString()
            Log.e(StringDecoder.decode("37951"), bodyD)

            // Map.toString yields text like {k1=v1, k2=v2}, which goes through two decoded
            // replacements and a split. Indexing [1] needs at least two pieces, and which entry
            // lands there depends on the map's iteration order.
            val data = message.data.toString().replace(StringDecoder.decode("37952"), StringDecoder.decode("37953"))
            val dataClean = data.replace(StringDecoder.decode("37954"), "")
            val dataFinal = dataClean.split(StringDecoder.decode("37955"))

            // split always returns at least one element, so lastOrNull is never null here and the
            // !! holds; the link is the trimmed text after the last separator.
            if (dataFinal[1].contains(StringDecoder.decode("37956"))) {
                Log.e(StringDecoder.decode("37949"), dataFinal[1])
                val linkParts = dataFinal[1].split(StringDecoder.decode("37957"))
                val lastPart = linkParts.lastOrNull()
                messageLinkD = lastPart!!.trim()
                Log.e(StringDecoder.decode("37948"), messageLinkD)

                val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
                dataBaseSecrityManager.remove(BACUKeysSecurity.MESSAGE_PUSH_LINK.name)
            }else {
                // A whitespace-only piece fails isBlank and falls through to the decoded default.
                if(dataFinal[1].isNotEmpty() && !dataFinal[1].isBlank()) {
                    messageLinkD = dataFinal[1]
                    val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
                    dataBaseSecrityManager.remove(BACUKeysSecurity.MESSAGE_PUSH_LINK.name)
                }else {
                    messageLinkD = StringDecoder.decode("37958")
                    val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
                    dataBaseSecrityManager.remove(BACUKeysSecurity.MESSAGE_PUSH_LINK.name)
                }
            }

        } else {
            messageLinkD = StringDecoder.decode("37959")
        }

        Log.e(StringDecoder.decode("37960"), messageLinkD)
        val web = Uri.parse(messageLinkD)
        val webIntent = Intent(StringDecoder.decode("37961"), web)
        val pendingIntentActivity =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.getActivity(this, 0, webIntent, PendingIntent.FLAG_IMMUTABLE)
            } else {
                PendingIntent.getActivity(this, 0, webIntent, PendingIntent.FLAG_UPDATE_CURRENT)
            }

        val pendingIntentShareLink : PendingIntent
        // When the link contains a decoded marker, tapping opens a chooser that shares the trimmed
        // text after the last separator as an extra; otherwise tapping fires an intent with the
        // link as its data URI.
        if(messageLinkD.contains(StringDecoder.decode("37962"))) {
            Log.e(StringDecoder.decode("37949"), messageLinkD)
            val linkParts = messageLinkD.split(StringDecoder.decode("37963"))
            val lastPart = linkParts.lastOrNull()
            val targetedShareLink = lastPart!!.trim()
            Log.e(StringDecoder.decode("37948"), targetedShareLink)

            val intentShare = Intent()
            intentShare.action = StringDecoder.decode("37964")
            intentShare.putExtra(StringDecoder.decode("37965"), targetedShareLink)
            intentShare.type = StringDecoder.decode("37966")
            // The new-task flag is needed because the chooser is started from a PendingIntent
            // outside any activity.
            val shareIntent = Intent.createChooser(intentShare, StringDecoder.decode("37967")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
            dataBaseSecrityManager.remove(BACUKeysSecurity.MESSAGE_PUSH_SHARE.name)

            pendingIntentShareLink =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    // Android 12 and later require an explicit mutability flag, hence
                    // FLAG_IMMUTABLE there; older versions use FLAG_UPDATE_CURRENT, which replaces
                    // the extras of a matching existing PendingIntent.
                    PendingIntent.getActivity(this, 0, shareIntent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, shareIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }
        }else {
            val linkUri = Uri.parse(messageLinkD)
            val linkIntent = Intent(StringDecoder.decode("37961"), linkUri)

            pendingIntentShareLink =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    PendingIntent.getActivity(this, 0, linkIntent, PendingIntent.FLAG_IMMUTABLE)
                } else {
                    PendingIntent.getActivity(this, 0, linkIntent, PendingIntent.FLAG_UPDATE_CURRENT)
                }

            val dataBaseSecrityManager = BACUAppInit.getBACUSecurity()
            dataBaseSecrityManager.remove(BACUKeysSecurity.MESSAGE_PUSH_LINK.name)
        }

        val channelId = StringDecoder.decode("37969")
        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        // The body serves as both the collapsed text and the expanded BigTextStyle text, and
        // auto-cancel removes the notification once tapped.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
            .setSmallIcon(R.drawable.logo_dradatro_white)
            .setContentText(message.notification!!.body)
            .setContentTitle(message.notification!!.title)
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText(message.notification!!.body)
            )
            .setAutoCancel(true)
            .setSound(defaultSoundUri)
            .setContentIntent(pendingIntentShareLink)

        val notificationManager =
            getSystemService(StringDecoder.decode("37972")) as NotificationManager
        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Calling this on every message with the same id does not reset a channel that already
            // exists.
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                StringDecoder.decode("37971"),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        // The fixed id 0 makes each new notification replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build())
    }
}
