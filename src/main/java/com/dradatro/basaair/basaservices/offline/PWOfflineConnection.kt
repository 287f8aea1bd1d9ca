/*
 * Starts and stops peer-to-peer advertising and discovery for the current user through the
 * NearbyConnectionManager and NearbyState singletons. The constructor writes the user's identity
 * and colors into those singletons, so every instance shares them. Public entry points first check
 * Wi-Fi, location and Bluetooth, then either start directly, consult stored preferences, or show a
 * warning dialog whose confirm action starts anyway. Advertising setup lazily creates the shared
 * client and callbacks and is guarded by the shared isAdvertising flag.
 */
package com.dradatro.basaair.basaservices.offline

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.location.LocationManager
import android.net.wifi.WifiManager

import androidx.fragment.app.FragmentActivity

import com.dradatro.basaair.basacommonsutils.PWNearbyWarningDialog
import com.dradatro.basaair.basautils.BASASharedPref
import com.google.android.gms.nearby.Nearby
import connection.endpoint.AdvertisingOptions
import connection.endpoint.Strategy
import com.google.android.gms.tasks.Task

import basa.nearby.core.model.NearbyState
import app.basa.nearby.AdvertisingFailureListener
import app.basa.nearby.AdvertisingSuccessListener
import app.basa.nearby.NearbyConnectionCallback
import app.basa.nearby.NearbyConnectionManager
import app.basa.nearby.NearbyPayloadCallback

/**
 * The dialog paths cast activity to FragmentActivity, so those paths require a FragmentActivity
 * instance.
 */
class PWOfflineConnection(private val activity: Context, name: String, lastName: String,
                          private val account: String?, private val colors: ArrayList<String>) {

    /**
     * Created in init and replaceable through setDialog; its confirm listener is reassigned each
     * time it is shown.
     */
    private var dialog: PWNearbyWarningDialog

    /**
     * Connection helper to allow the user to connect with nearby devices
     */
    init {
        NearbyState.name = name
        // An existing last name is kept: if NearbyState.lastName is "Ruiz" and this instance gets
        // "Diaz", it stays "Ruiz".
        if (NearbyState.lastName.isNullOrEmpty()) NearbyState.lastName = lastName
        NearbyState.account = account
        NearbyConnectionManager.colors = colors
        dialog = PWNearbyWarningDialog()
    }

    /**
     * Does nothing when the constructor account is null or empty; otherwise it reads the identity
     * back from NearbyState, which other instances may have overwritten.
     */
    private fun turnOnNearby() {
        if (account.isNullOrEmpty()) {
            return
        }
        // Nulls become empty strings, so the endpoint name always has three '&'-separated parts.
        val name = NearbyState.name ?: ""
        val lastName = NearbyState.lastName ?: ""
        val account = NearbyState.account ?: ""
        if (!this.account.isNullOrEmpty()) {
            val appName = getApplicationName(activity)
            if (NearbyConnectionManager.connectionsClient == null) {
                NearbyConnectionManager.connectionsClient = Nearby.getConnectionsClient(activity)
            }
            // Both callbacks are created together, keyed only on connectionCallback being absent.
            if (NearbyConnectionManager.connectionCallback == null) {
                NearbyConnectionManager.payloadCallback = NearbyPayloadCallback()
                NearbyConnectionManager.connectionCallback = NearbyConnectionCallback()
            }
            if (!NearbyConnectionManager.isAdvertising) {
                // For name "Ana", lastName "Ruiz" and account "123" this gives "Ana&Ruiz&123",
                // also stored as currentUser.
                val endpointName = "$name&$lastName&$account"
                NearbyConnectionManager.currentUser = endpointName

                //Creamos las opciones de anunciado
                val builder = AdvertisingOptions.Builder()
                val advertisingOptions = builder.setStrategy(Strategy.P2P_POINT_TO_POINT).build()

                // Iniciamos el broadcast y esperamos a conexiones entrantes.
                val startAdvertisingTask: Task<Void?>? = NearbyConnectionManager.connectionsClient?.startAdvertising(
                    endpointName,
                    appName,
                    NearbyConnectionManager.connectionCallback!!,
                    advertisingOptions
                )
                // Success and failure go to shared singleton listeners; a null task skips both.
                startAdvertisingTask?.addOnSuccessListener(AdvertisingSuccessListener.INSTANCE)
                    ?.addOnFailureListener(AdvertisingFailureListener.INSTANCE)
                // Set right after the request, before the task completes, so a repeat call
                // meanwhile does not start advertising again.
                NearbyConnectionManager.isAdvertising = true
            }
        }
    }

    /**
     * Returns application name
     */
    private fun getApplicationName(context: Context): String {
        val applicationInfo = context.applicationInfo
        val stringId = applicationInfo.labelRes
        // A labelRes of 0 means the label is not a resource, so the non-localized label is used;
        // the result serves as the service id.
        return if (stringId == 0) applicationInfo.nonLocalizedLabel.toString() else context.getString(stringId)
    }

    // Valida que el Wi-Fi, la ubicación y el Bluetooth estén activos
    fun canTurnOnNearby(): Boolean {
        // Checks run in order and the first failure returns false; either GPS or network location
        // is enough, and a device without a Bluetooth adapter returns false.
        val wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        if (!wifiManager.isWifiEnabled) {
            return false
        }
        val lm = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
        val network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        if (!gps_enabled && !network_enabled) {
            return false
        }
        val mBlueAdapter = BluetoothAdapter.getDefaultAdapter() ?: return false
        return mBlueAdapter.isEnabled
    }

    fun setDialog(dialog: PWNearbyWarningDialog) {
        this.dialog = dialog
    }

    /**
     * With radios off, a stored "don't show dialog" preference makes it advertise only if the
     * stored nearby permission is true; otherwise the dialog is shown unless already visible or
     * added, and confirming calls turnOnNearby without rechecking radios.
     */
    fun startAdvertising() {
        if (canTurnOnNearby()) {
            turnOnNearby()
        } else {
            if (!BASASharedPref.getShowDialog()) {
                if (BASASharedPref.getNearbyPermission()) turnOnNearby()
            } else {
                if (!dialog.isVisible && !dialog.isAdded) {
                    dialog.onConfirmListener { turnOnNearby() }
                    dialog.showDialog((activity as FragmentActivity).supportFragmentManager)
                }
            }
        }
    }

    /**
     * Start advertising, user will be broadcasting its name and account.
     */
    internal fun startAdvertising(showDialog: Boolean) {
        // Skips the radio check entirely; when showDialog is true it does nothing.
        if (!showDialog) turnOnNearby()
    }

    /**
     * Start discovering, user will discover nearby devices
     */
    internal fun startDiscovering(showDialog: Boolean = true) {
        // With showDialog true it checks radios and falls back to the dialog, but never consults
        // the stored preferences that startAdvertising() uses.
        if (!showDialog) {
            NearbyConnectionManager.INSTANCE.startDiscovering(activity, getApplicationName(activity))
        } else {
            if (canTurnOnNearby()) {
                NearbyConnectionManager.INSTANCE.startDiscovering(activity, getApplicationName(activity))
            } else if (!dialog.isVisible && !dialog.isAdded) {
                dialog.onConfirmListener { NearbyConnectionManager.INSTANCE.startDiscovering(activity, getApplicationName(activity)) }
                dialog.showDialog((activity as FragmentActivity).supportFragmentManager)
            }
        }
    }

    /**
     * Start offline mode, user will advertise and wait for incoming connections.
     */
    fun startOffline() {
        // Follows the same decision path as startAdvertising().
        if (canTurnOnNearby()) {
            turnOnNearby()
        } else {
            if (!BASASharedPref.getShowDialog()) {
                if (BASASharedPref.getNearbyPermission()) turnOnNearby()
            } else {
                if (!dialog.isVisible && !dialog.isAdded) {
                    dialog.onConfirmListener { turnOnNearby() }
                    dialog.showDialog((activity as FragmentActivity).supportFragmentManager)
                }
            }
        }
    }

    /**
     * Stop being available to other devices.
     */
    fun stopAdvertising() {
        // Delegates to the same manager call as stopOffline().
        NearbyConnectionManager.INSTANCE.stopAdvertising()
    }

    /**
     * Stop searching for other devices.
     */
    internal fun stopDiscovering() {
        // A no-op when the connections client has not been created yet.
        NearbyConnectionManager.connectionsClient?.stopDiscovery()
    }

    /**
     * End advertising.
     */
    fun stopOffline() {
        NearbyConnectionManager.INSTANCE.stopAdvertising()
    }

}
