/*
 * Shares a user's name, account, phone, color and coordinates through the global NearbyState
 * object, and reports them to a DevicesInteractor that answers with a connection count. Creating
 * an instance seeds NearbyState. getCountDevices sends an ADD action and disconnectDevice sends a
 * DELETE action, and each sends only when account, name and last name are all present.
 * initLocationService starts the location service handler and registers a local broadcast
 * receiver. Each location broadcast first runs the caller's callback; then, if the speed,
 * accuracy, distance and time checks pass, it stores the new coordinates and reports them again
 * through getCountDevices.
 */
package com.dradatro.basaair.basacommonsutils

import android.Manifest
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dradatro.basaair.basalocationservice.PWForegroundLocationService
import com.dradatro.basaair.basalocationservice.PWLocationServiceHandler
import com.dradatro.basaair.basamodels.BASAConnectionInfoModel
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basautils.BASATools
import com.dradatro.basaair.BuildConfig
import com.dradatro.bienestarazteca.R

import app.config.core.common.DeviceConfig
import basa.nearby.core.model.NearbyAction
import basa.nearby.core.model.NearbyState
import app.basa.devices.DevicesInteractor
import app.util.AppHelpers

import java.util.Date

class ConnectionServices(
    name: String,
    lastName: String,
    lat: Double,
    lon: Double,
    var account: String?,
    phone: String,
    private val environment: Environment
) {

    /**
     * Name, account and coordinates always overwrite NearbyState, but last name and phone are
     * written only when the stored value is null or empty, so an earlier non-empty value outlives
     * a new instance.
     */
    init {
        NearbyState.name = name
        if (NearbyState.lastName.isNullOrEmpty())
            NearbyState.lastName = lastName
        NearbyState.account = account
        if (NearbyState.phone.isNullOrEmpty())
            NearbyState.phone = phone
        NearbyState.latitude = lat
        NearbyState.longitude = lon
    }

    /**
     * Lazy, so the interactor is built with this environment only when the first report is sent.
     */
    private val interactor: DevicesInteractor by lazy { DevicesInteractor(environment) }

    /**
     * A null or empty list falls back to BASATools.randomHexColor(). A single entry is returned as
     * is. Otherwise a uniform random index in 0 until size is used, so a list of three yields
     * index 0, 1 or 2.
     */
    private fun getRandomColor(colors: ArrayList<String>?): String {
        if (colors.isNullOrEmpty())
            return BASATools.randomHexColor()
        return if (colors.size == 1)
            colors[0]
        else {
            colors[(0 until colors.size).random()]
        }
    }

    /**
     * Builds the model from NearbyState with the DELETE action and passes connections?.count to
     * cb, so cb gets null when there is no result. If account, name or last name is missing, only
     * a log line is written and cb is never called.
     */
    fun disconnectDevice(cb: (Int?) -> Unit) {
        if (!NearbyState.account.isNullOrEmpty() && !NearbyState.name.isNullOrEmpty() && !NearbyState.lastName.isNullOrEmpty()) {
            val connectionModel = BASAConnectionInfoModel(
                connectionId = NearbyState.account ?: "",
                lat = NearbyState.latitude,
                lon = NearbyState.longitude,
                color = NearbyState.color ?: "",
                name = NearbyState.name ?: "",
                lastName = NearbyState.lastName ?: "",
                numero_cuenta = NearbyState.account ?: "",
                phone = NearbyState.phone ?: "",
                action = NearbyAction.DELETE.code
            )
            interactor.getCountUsers(connectionModel) { connections, _ ->
                cb(connections?.count)
            }
        } else {
            BASATools.log("getCountDevices", "account.isNullOrEmpty()", "true")
        }
    }

    /**
     * When the identity fields are missing, only a log line is written and cb is never called.
     */
    fun getCountDevices(color: ArrayList<String>, cb: (Int?) -> Unit) {
        if (!NearbyState.account.isNullOrEmpty() && !NearbyState.name.isNullOrEmpty() && !NearbyState.lastName.isNullOrEmpty()) {
            // A color is picked only while NearbyState.color is empty, so later calls keep the
            // first color whatever list they pass. The colors list is likewise stored only while
            // empty.
            if (NearbyState.color.isNullOrEmpty()) {
                val randomColor = getRandomColor(color)
                if (NearbyState.color.isNullOrEmpty())
                    NearbyState.color = randomColor
            }
            if (NearbyState.colors.isNullOrEmpty()) {
                NearbyState.colors = color
            }
            val connectionModel = BASAConnectionInfoModel(
                connectionId = NearbyState.account ?: "",
                lat = NearbyState.latitude,
                lon = NearbyState.longitude,
                color = NearbyState.color ?: "",
                name = NearbyState.name ?: "",
                lastName = NearbyState.lastName ?: "",
                numero_cuenta = NearbyState.account ?: "",
                phone = NearbyState.phone ?: "",
                action = NearbyAction.ADD.code
            )
            // The second callback argument is ignored, and cb gets null whenever connections is
            // null.
            interactor.getCountUsers(connectionModel) { connections, _ ->
                cb(connections?.count)
            }
            BASATools.log("getCountDevices", "connectionModel", connectionModel.toString())
        } else {
            BASATools.log("getCountDevices", "account.isNullOrEmpty()", "true")
        }
    }

    /**
     * The handler is created on first use and then reused, while onLocationUpdate is replaced by
     * each initLocationService call.
     */
    private var handler: PWLocationServiceHandler? = null
    /**
     * There is one receiver instance per ConnectionServices, which lets the
     * unregister-then-register pair below target the same object.
     */
    private val foregroundOnlyBroadcastReceiver = ForegroundOnlyReceiver()
    private var onLocationUpdate: () -> Unit = {}

    fun initLocationService(context: Context, title: String, message: String, icon: Int, cb: () -> Unit) {
        // Both fine and coarse permission must be granted; otherwise nothing starts and cb is not
        // stored.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // These DeviceConfig values are global and are read later by the receiver for the
            // notification title and small icon.
            DeviceConfig.titleText = title
            DeviceConfig.mainNotificationText = message
            DeviceConfig.smallIcon = icon
            onLocationUpdate = cb
            if (handler == null)
                handler = PWLocationServiceHandler(context)
            handler?.initService()
            // Unregistering first means repeated init calls leave a single registration, so each
            // broadcast is handled once.
            LocalBroadcastManager.getInstance(context).unregisterReceiver(foregroundOnlyBroadcastReceiver)
            LocalBroadcastManager.getInstance(context)
                .registerReceiver(
                    foregroundOnlyBroadcastReceiver, IntentFilter(
                        ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST
                    )
                )
        }
    }

    /**
     * Creates a handler if none exists, so stopService runs even when init was never called or was
     * skipped for lack of permission.
     */
    fun stopLocationService(context: Context) {
        if (handler == null)
            handler = PWLocationServiceHandler(context)
        handler?.stopService()
        LocalBroadcastManager.getInstance(context).unregisterReceiver(foregroundOnlyBroadcastReceiver)
    }

    /**
     * Only updates the shared coordinates; nothing is reported until the next getCountDevices
     * call.
     */
    fun updateLocation(latitude: Double, longitude: Double) {
        NearbyState.latitude = latitude
        NearbyState.longitude = longitude
    }

    /**
     * Keeps the last accepted location, its time and an update counter; these advance only after a
     * successful report.
     */
    inner class ForegroundOnlyReceiver : BroadcastReceiver() {

        var notificationManager: NotificationManager? = null
        /**
         * Until the first accepted update, distance is measured from this freshly constructed
         * Location's default coordinates.
         */
        var lastLocation = Location("Last Location")
        var lastUpdateTime = ""
        /**
         * Starts at construction time, so the ttl check counts from receiver creation until the
         * first accepted update.
         */
        var lastUpdateMillis: Long = AppHelpers.currentTimeMillis()
        var updateCount = 1

        override fun onReceive(context: Context, intent: Intent) {
            // Runs on every broadcast, even when the intent carries no location or the update is
            // later rejected.
            onLocationUpdate.invoke()
            val location = intent.getParcelableExtra<Location>(EXTRA_LOCATION)
            location?.let {
                // The status notification is shown only in the debug build type.
                if (BuildConfig.BUILD_TYPE == "debug") {
                    if (notificationManager == null)
                        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    notificationManager?.let {
                        val text = StringBuilder()
                            .append("($updateCount)Current Location: (${location.latitude}, ${location.longitude}).\n")
                            .append("Last Update:")
                            .append(lastUpdateTime)
                            .append('\n')
                            .toString()
                        val title = DeviceConfig.titleText
                        // create notification
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            val notificationChannel = NotificationChannel(
                                NOTIFICATION_CHANNEL_ID,
                                title,
                                NotificationManager.IMPORTANCE_LOW
                            )
                            notificationManager?.createNotificationChannel(notificationChannel)
                        }
                        val bigTextStyle = NotificationCompat.BigTextStyle()
                            .bigText(text)
                            .setBigContentTitle(title)
                        // The cancel action targets PWForegroundLocationService with the cancel
                        // extra set to true. Request code 0 with FLAG_UPDATE_CURRENT reuses one
                        // PendingIntent across updates.
                        val cancelIntent = Intent(context, PWForegroundLocationService::class.java)
                        cancelIntent.putExtra(
                            EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION,
                            true
                        )
                        val pendingCancelIntent = PendingIntent.getService(
                            context, 0,
                            cancelIntent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                        )
                        val notification = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
                            .setStyle(bigTextStyle)
                            .setContentTitle(title)
                            .setContentText(text)
                            .setDefaults(Notification.DEFAULT_ALL)
                            .setSmallIcon(DeviceConfig.smallIcon)
                            .setOngoing(true) // this makes it "undismissable"
                            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
                            .addAction(R.drawable.ic_cancel, "Detener seguimiento.", pendingCancelIntent)
                            .build()
                        // The fixed NOTIFICATION_ID makes each update replace the previous
                        // notification instead of adding a new one.
                        it.notify(NOTIFICATION_ID, notification)
                    }
                }
                val distance = BASATools.calculateDistanceBetweenPoints(location, lastLocation)
                BASATools.log("Location Service", "Location Update", "${location.latitude}, ${location.longitude}. Accuracy: ${location.accuracy}. Distance from Last Location: $distance. Speed: ${location.speed}")

                // Location.speed is in metres per second, so times 3.6 gives km/h. For example, 15
                // m/s is 54 km/h; if DeviceConfig.speed is 50, the reading is dropped with no
                // state change or report.
                if (location.speed.times(3.6) >= DeviceConfig.speed)
                    return

                // An update is accepted when accuracy is within 30 metres and the device moved at
                // least DeviceConfig.distance, or when ttl has elapsed since the last accepted
                // update whatever the accuracy or distance. A fix with 50-metre accuracy therefore
                // passes only through ttl.
                if (
                    (location.accuracy <= 30f && distance >= DeviceConfig.distance) || AppHelpers.currentTimeMillis() - lastUpdateMillis >= DeviceConfig.ttl
                ) {
                    updateLocation(location.latitude, location.longitude)
                    // The fixed one-color list matters only if NearbyState has no color yet,
                    // because getCountDevices keeps any color already stored.
                    getCountDevices(arrayListOf("#AC55FF")) { res ->
                        if (res != null) {
                            BASATools.log("Location Service", "Location Update", "Location Updated")
                            lastLocation = location
                            lastUpdateMillis = AppHelpers.currentTimeMillis()
                            // The time fields are not zero-padded, so five past nine and three
                            // seconds reads 9:5:3.
                            lastUpdateTime = StringBuilder()
                                .append("${Date().hours}:")
                                .append("${Date().minutes}:")
                                .append("${Date().seconds}")
                                .toString()
                            updateCount++
                        }
                    }
                }
            }
        }
    }

    companion object {
        const val TAG = "LOCATION_SERVICE"
        /**
         * The receiver matches broadcasts only on this action string and reads the location under
         * EXTRA_LOCATION, both built from this prefix.
         */
        private const val PACKAGE_NAME = "com.dradatro.basaair.basalocationservice"
        const val ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST = "$PACKAGE_NAME.action.FOREGROUND_ONLY_LOCATION_BROADCAST"
        const val EXTRA_LOCATION = "$PACKAGE_NAME.extra.LOCATION"
        private const val EXTRA_CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION =
            "$PACKAGE_NAME.extra.CANCEL_LOCATION_TRACKING_FROM_NOTIFICATION"
        private const val NOTIFICATION_CHANNEL_ID = "foreground_location_channel_01"
        private const val NOTIFICATION_ID = 12345678
    }
}
