package com.dradatro.basaair.basalocationservice

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Context.BIND_AUTO_CREATE
import android.content.Intent
import android.content.ServiceConnection
import android.content.pm.PackageManager
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.dradatro.basaair.basautils.BASATools

/**
 * Binds to PWForegroundLocationService and subscribes to updates once the connection is
 * established.
 */
class PWLocationServiceHandler(private val context: Context) {

    private var foregroundOnlyLocationServiceBound = false

    // Provides location updates for while-in-use feature.
    private var foregroundOnlyLocationService: PWForegroundLocationService? = null


    private val TAG = "LOCATION_HANDLER"

    // Monitors connection to the while-in-use service.
    private val foregroundOnlyServiceConnection = ForegroundServiceConnection()

    /**
     * Returns true if both fine and coarse location permissions are granted.
     */
    private fun foregroundPermissionApproved(): Boolean {
        // Both permissions must be granted. If either is missing, the service stays bound and in
        // the foreground but never subscribes.
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) && PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)

    }

    fun initService() {
        // Binds to the service, creating it if needed.
        val serviceIntent = Intent(context, PWForegroundLocationService::class.java)
        // Binding is asynchronous. The subscription happens later, in onServiceConnected.
        foregroundOnlyLocationServiceBound = context.bindService(serviceIntent, foregroundOnlyServiceConnection, BIND_AUTO_CREATE)
    }

    fun stopService() {
        // Unsubscribes only once the service has connected, then unbinds if bound.
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates()
        if (foregroundOnlyLocationServiceBound) {
            context.unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        foregroundOnlyLocationService = null
    }

    // Monitors the connection to PWForegroundLocationService.
    private inner class ForegroundServiceConnection : ServiceConnection {

        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            BASATools.log("Location Handler","Connection Service", "Service Connected")
            // The cast holds only because the service runs in this process and returns its
            // LocalBinder.
            val binder = service as PWForegroundLocationService.LocalBinder
            foregroundOnlyLocationService = binder.getService()
            foregroundOnlyLocationServiceBound = true

            // Ensure we have permissions
            if (foregroundPermissionApproved()) {

                // Subscribes once connected; logs if the service reference is missing.
                if(foregroundOnlyLocationService == null) {
                    BASATools.log("Location Handler", "Suscribe Location Updates", "Service Not Bound")
                } else {
                    foregroundOnlyLocationService?.subscribeToLocationUpdates()
                }

            }
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Called when the service's process dies, not on a normal unbind.
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
            BASATools.log("Location Handler","Connection Service Service", "Service Disconnected")
        }
    }
}
