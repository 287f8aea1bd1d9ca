package com.dradatro.basaair.basalocationservice

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.os.Looper
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.config.core.common.DeviceConfig
import com.dradatro.basaair.basautils.BASASharedPref
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.bienestarazteca.R
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.TaskExecutors
import java.util.concurrent.TimeUnit

/**
 * Service used for requesting location updates.
 *
 * While a client is bound, the service runs in the foreground with an ongoing notification and
 * broadcasts each new location locally.
 */
class PWForegroundLocationService : Service() {

    /**
     * Most recent fix from the location callback; null until the first result arrives.
     */
    private var currentLocation: Location? = null

    // Handles Location Services interactions
    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    // LocationRequest - Requirements for the location updates, i.e., how often you should receive
    // updates, the priority, etc.
    private lateinit var locationRequest: LocationRequest

    // LocationCallback - Called when FusedLocationProviderClient has a new Location.
    private lateinit var locationCallback: LocationCallback


    // Binder handed to bound clients
    private val localBinder = LocalBinder()


    // Notification
    private lateinit var notificationManager: NotificationManager


    /**
     * Builds the ongoing notification shown while the service is in the foreground. The title and
     * body come from DeviceConfig, not from the location argument.
     */
    private fun generateNotification(location: Location?): Notification {

        val mainNotificationText = DeviceConfig.mainNotificationText
        val titleText = DeviceConfig.titleText

        // Create the notification channel.
        // The user-visible name of the channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Low importance puts the notification in the shade without sound or heads-up display.
            val importance = NotificationManager.IMPORTANCE_LOW
            val mChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                titleText,
                importance
            )

            // Adds NotificationChannel to system. Attempting to create an
            // existing notification channel with its original values performs
            // no operation, so it's safe to perform the below sequence.
            notificationManager.createNotificationChannel(mChannel)
        }

        val bigTextStyle = NotificationCompat.BigTextStyle()
            .bigText(mainNotificationText)
            .setBigContentTitle(titleText)

        // Tapping the action restarts this service with the cancel extra set to true, which
        // onStartCommand treats as a stop request.
        val cancelIntent = Intent(this, PWForegroundLocationService::class.java)
        cancelIntent.putExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, true)
        // Request code 0 and FLAG_UPDATE_CURRENT reuse a single PendingIntent and refresh its
        // extras on each build.
        val cancelIntentPending = PendingIntent.getService(this, 0, cancelIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationCompatBuilder =
            NotificationCompat.Builder(
                applicationContext,
                NOTIFICATION_CHANNEL_ID
            )

        // Ongoing, so the user cannot swipe it away; the cancel action is the way to stop from the
        // notification.
        return notificationCompatBuilder
            .setStyle(bigTextStyle)
            .setContentTitle(titleText)
            .setContentText(mainNotificationText)
            .setDefaults(Notification.DEFAULT_ALL)
            .setSmallIcon(DeviceConfig.smallIcon)
            .setOngoing(true)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .addAction(R.drawable.ic_cancel, "Detener seguimiento.", cancelIntentPending)
            .build()
    }

    /**
     * Every bind calls startForeground with the same NOTIFICATION_ID, so repeat binds replace the
     * notification rather than adding another.
     */
    override fun onBind(intent: Intent): IBinder {
        // Promotes the service to the foreground while a client is bound.
        startForeground(NOTIFICATION_ID, generateNotification(currentLocation))
        BASASharedPref.setTrackingLocationEnabled(true)
        return localBinder
    }

    override fun onCreate() {
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        // Updates come about every 10 s (10000 ms) and never faster than every 5 s (5000 ms). They
        // may be batched for up to 1 min (60000 ms), so several fixes can arrive in one result.
        locationRequest = LocationRequest.create().apply {
            interval = TimeUnit.SECONDS.toMillis(10)
            fastestInterval = TimeUnit.SECONDS.toMillis(5)
            maxWaitTime = TimeUnit.MINUTES.toMillis(1)
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }

        locationCallback = object: LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                // When a result holds a batch, only its last location is kept and broadcast.
                currentLocation = locationResult.lastLocation

                // Notify anyone listening for broadcasts about the new location.
                val intent = Intent(ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST)
                    .putExtra(EXTRA_LOCATION, currentLocation)

                // Local broadcasts stay inside this app's process.
                LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
            }
        }

    }

    /**
     * Starts without the cancel extra, such as the one from subscribeToLocationUpdates, change
     * nothing and only keep the service started.
     */
    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val cancelLocationTrackingFromNotification =
            intent.getBooleanExtra(EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION, false)

        // Stops location tracking when requested from the notification.
        if (cancelLocationTrackingFromNotification) {
            // Stops tracking here without waiting for removal to complete. The completion listener
            // in unsubscribeToLocationUpdates repeats the same steps on success.
            unsubscribeToLocationUpdates()
            BASASharedPref.setTrackingLocationEnabled(false)
            stopSelf()
            // true also removes the ongoing notification.
            stopForeground(true)
        }

        // Tells the system to not try to recreate the service after it has been killed.
        return START_NOT_STICKY
    }

    /**
     * Class used for the client Binder.
     */
    inner class LocalBinder : Binder() {
        fun getService(): PWForegroundLocationService = this@PWForegroundLocationService
    }

    fun subscribeToLocationUpdates() {
        // Also starting the service, not only binding to it, keeps it alive after clients unbind.
        startService(Intent(applicationContext, PWForegroundLocationService::class.java))

        // Starts the service itself before requesting location updates.
        try {
            // Callbacks run on the main looper, so onLocationResult and the broadcast happen on
            // the main thread.
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest,
                locationCallback,
                Looper.getMainLooper())
            BASATools.log("Location Service", "Suscribe Location Updates", "Successful")
        } catch (unlikely: SecurityException) {
            BASATools.log("Location Service", "Suscribe Location Updates", "Failure")
        }
    }


    fun unsubscribeToLocationUpdates() {
        try {
            // Unsubscribe to location changes.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener(TaskExecutors.MAIN_THREAD, OnCompleteListener { task ->
                    if (task.isSuccessful) {
                        // State is cleared only after removal succeeds. On failure the service
                        // stays in the foreground and the preference stays true.
                        BASASharedPref.setTrackingLocationEnabled(false)
                        stopSelf()
                        stopForeground(true)
                    }
                })
        } catch (unlikely: SecurityException) {
        }
    }


    companion object {
        private const val PACKAGE_NAME = "com.dradatro.basaair.basalocationservice"
        private const val NOTIFICATION_CHANNEL_ID = "foreground_location_channel_01"

        /**
         * startForeground requires a non-zero id.
         */
        private const val NOTIFICATION_ID = 12345678

         private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"

        const val TAG = "LOCATION_SERVICE"

        /**
         * Receivers register for this action and read the Location stored under EXTRA_LOCATION.
         */
        const val ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST =
            "$PACKAGE_NAME.action.FOREGROUND_ONLY_LOCATION_BROADCAST"

        const val EXTRA_LOCATION = "$PACKAGE_NAME.extra.LOCATION"

    }
}
