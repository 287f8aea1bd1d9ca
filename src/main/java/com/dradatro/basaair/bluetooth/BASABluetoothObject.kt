/*
 * Broadcasts this phone over Bluetooth LE and watches for other phones doing the same. The
 * sequence runs saveOriginalNameBluetooth, then settingBluetooth, then customNameBle.
 * customNameBle renames the adapter and calls bthDiscoverable, which starts a non-connectable
 * advertisement with uuidAdvertising and then calls onScanner. stopCallback keeps only scan
 * results carrying the same service UUID and sends their device names through validateDevices to
 * listener. While mAdvertiseCallback is non-null a session is active, and onStopBluetooth ends it
 * and restores the stored name.
 */
package com.dradatro.basaair.bluetooth

import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.AdvertiseData
import android.bluetooth.le.AdvertisingSet
import android.bluetooth.le.AdvertisingSetCallback
import android.bluetooth.le.AdvertisingSetParameters
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.pm.PackageManager
import android.os.Build
import android.os.ParcelUuid

import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity

import com.dradatro.basaair.basamodels.BASABluetoothType
import com.dradatro.basaair.basamodels.Environment
import com.dradatro.basaair.basautils.BASASharedPref

import protection.strings.StringDecrypter

import java.util.UUID

import kotlin.NotImplementedError

class BASABluetoothObject(
    private val fragmentActivity: FragmentActivity,
    private val identifier: String,
    private val phoneBle: String,
    private val account: String,
    serviceType: BASABluetoothType,
    environment: Environment,
    country: String,
    private var listener: (String) -> Unit
) {

    /**
     * Set when bthDiscoverable starts advertising and cleared by onStopBluetooth. While it is
     * non-null, no second session starts, and it is the handle passed to stopAdvertisingSet.
     */
    private var mAdvertiseCallback: AdvertisingSetCallback? = null
    /**
     * Places a 16-bit value inside the Bluetooth Base UUID, so setCustomUUID must return four
     * lowercase hex characters: "abcd" gives "0000abcd-0000-1000-8000-00805f9b34fb". Lowercase
     * matters because stopCallback compares this text with ParcelUuid.toString output, which is
     * lowercase.
     */
    var uuidAdvertising = "0000" + BASABluetoothUtils.setCustomUUID(serviceType, environment, country, "9") +
            "-0000-1000-8000-00805f9b34fb"
    private var BLP_SERVICE_UUID = UUID.fromString(uuidAdvertising)

    companion object{
        // Resolved once for all instances and null on devices without Bluetooth; every use is a
        // safe call, so those calls then do nothing.
        private val bAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    }

    /**
     * The advertisement includes the adapter name that customNameBle sets just before, so
     * receivers get the encrypted name next to the UUID they match on.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    private fun adverstingData(): AdvertiseData = AdvertiseData.Builder()
        .addServiceUuid(ParcelUuid.fromString(uuidAdvertising))
        .setIncludeDeviceName(true)
        .build()

    /**
     * Peers can see this advertisement but cannot connect to it.
     */
    @RequiresApi(Build.VERSION_CODES.O)
    private fun adverstingSetting(): AdvertisingSetParameters {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return AdvertisingSetParameters.Builder()
                .setLegacyMode(true)
                .setConnectable(false)
                .setInterval(AdvertisingSetParameters.INTERVAL_LOW)
                .setTxPowerLevel(AdvertisingSetParameters.TX_POWER_MEDIUM)
                .build()
        }
        else{
            throw NotImplementedError(StringDecrypter.decrypt("32658") + StringDecrypter.decrypt("32659"))
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.S)
    private fun bthDiscoverable() {
        // As in the other methods here, the permission check applies only from API 31; below that
        // the method carries on unchecked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                fragmentActivity,
                StringDecrypter.decrypt("32660")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Starting only when no session is active stops repeated calls from opening a second
            // advertising set and scan.
            if (mAdvertiseCallback == null) {
                val settings = adverstingSetting()
                val data = adverstingData()
                mAdvertiseCallback = AdvertiseBleCallback()
                bAdapter?.bluetoothLeAdvertiser?.startAdvertisingSet(settings,
                    data,
                    null,
                    null,
                    null,
                    mAdvertiseCallback)
                // Scanning starts right after advertising is requested, without waiting for
                // AdvertiseBleCallback.
                onScanner()
            }
        }
    }

    @SuppressLint("HardwareIds", "MissingPermission")
    @RequiresApi(Build.VERSION_CODES.S)
    private fun customNameBle() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                fragmentActivity,
                StringDecrypter.decrypt("32661")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The advertised name is the identifier followed by the account and phone pair, encrypted
        // with KeysCMake. Nearby devices read it back through the scan record's device name and
        // decryptDeviceBle.
        val encrypt = account.customNameBle(phoneBle)
        val deviceName = identifier + encrypt
        // Marks the adapter name as changed; onStopBluetooth clears the mark after restoring the
        // old name.
        BASASharedPref.setNameChange(true)
        BASASharedPref.setNameBtnNew(deviceName)
        bAdapter?.setName(deviceName)
        bthDiscoverable()
    }

    /**
     * The scan has no filters, so this callback sees every advertisement. It keeps only results
     * whose service UUID text equals uuidAdvertising, and batched results go only to the
     * superclass.
     */
    private var stopCallback = object : ScanCallback() {
        override fun onBatchScanResults(results: MutableList<ScanResult?>?) {
            super.onBatchScanResults(results)
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result?.scanRecord?.serviceUuids?.let { it ->
                if (it.isNotEmpty()) {
                    it.forEach { uuids ->
                        if (uuids.toString() == uuidAdvertising){
                            result?.let { validateDevices(it) }
                        }
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.S)
    private fun onScanner() {
        // An empty filter list makes the scanner report all devices; filtering happens in
        // stopCallback.
        val scanFilterList: List<ScanFilter> = ArrayList()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                fragmentActivity,
                StringDecrypter.decrypt("32663")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        bAdapter?.startDiscovery()
        bAdapter?.bluetoothLeScanner?.startScan(
            scanFilterList,
            ScanSettings.Builder().build(),
            stopCallback
        )
    }

    @SuppressLint("MissingPermission")
    @RequiresApi(Build.VERSION_CODES.M)
    private fun settingBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                fragmentActivity,
                StringDecrypter.decrypt("32664")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            customNameBle()
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun onStopBluetooth() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && ActivityCompat.checkSelfPermission(
                fragmentActivity,
                StringDecrypter.decrypt("32665")
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only an active session is torn down, so a call before starting or a second call does
            // nothing.
            if (mAdvertiseCallback != null) {
                bAdapter?.bluetoothLeAdvertiser?.stopAdvertisingSet(mAdvertiseCallback)
                bAdapter?.cancelDiscovery()
                bAdapter?.bluetoothLeScanner?.stopScan(stopCallback)
                // Sets the name stored under getNameBtnOld, then clears the changed flag so the
                // preferences match the adapter again.
                bAdapter?.name = BASASharedPref.getNameBtnOld()
                BASASharedPref.setNameChange(false)
                mAdvertiseCallback = null
            }
        }
    }

    /**
     * Every override is empty, so advertising failures go unreported; the instance serves only as
     * the handle for stopping the set.
     */
    class AdvertiseBleCallback : AdvertisingSetCallback() {
        override fun onAdvertisingSetStarted(
            advertisingSet: AdvertisingSet?,
            txPower: Int,
            status: Int,
        ) {
        }

        override fun onAdvertisingDataSet(advertisingSet: AdvertisingSet?, status: Int) {
        }

        override fun onScanResponseDataSet(advertisingSet: AdvertisingSet?, status: Int) {
        }

        override fun onAdvertisingSetStopped(advertisingSet: AdvertisingSet?) {
        }
    }

    /**
     * Public entry that starts advertising and scanning. It does nothing if Bluetooth is off, or
     * if the permission named by StringDecrypter is denied on API 31 and above.
     */
    @SuppressLint("MissingPermission")
    fun saveOriginalNameBluetooth() {
        if (bAdapter?.isEnabled == true) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
                ActivityCompat.checkSelfPermission(fragmentActivity.applicationContext,
                    StringDecrypter.decrypt("32666")) == PackageManager.PERMISSION_DENIED)
                return
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                settingBluetooth()
            }
        }
    }

    /**
     * Each result with a non-empty device name that passes filterNameAirbaz goes to listener, so
     * one call can notify it several times.
     */
    fun validateDevices(vararg devices: ScanResult) {
        for (devs in devices) {
            val nameB = devs.scanRecord?.deviceName
            if (nameB != null) {
                if (nameB.isNotEmpty()) {
                    if(nameB.filterNameAirbaz()){
                        listener(nameB)
                    }
                }
            }
        }
    }
}
