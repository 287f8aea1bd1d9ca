/*
 * Watches location provider changes while registered. When either provider is off, it blocks the
 * flow with a dialog whose only button ends the activity through GpsDialogListener.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.app.AlertDialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager

class BAFEMapsViewFragmentGpsReceiver(val fragment: BAFEMapsViewFragment): BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Other broadcast actions are ignored, as is a null intent.
        if (LocationManager.PROVIDERS_CHANGED_ACTION == intent?.action) {
            val gpsEnabled = fragment.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = fragment.locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            // Both GPS and network must be on: for example, GPS on with network off still shows
            // the dialog.
            if (!gpsEnabled || !networkEnabled) {
                AlertDialog.Builder(fragment.requireContext())
                    .setTitle("GPS Apagado")
                    .setMessage("Es necesario que mantenga encendida su ubicación para continuar con el proceso")
                    .setPositiveButton("Aceptar", GpsDialogListener(this))
                    .create()
                    .show()
            }
        }
    }
}
