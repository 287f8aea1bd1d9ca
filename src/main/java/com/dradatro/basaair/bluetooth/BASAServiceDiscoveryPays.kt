/*
 * Runs as a sticky foreground service that repeatedly scans for Bluetooth LE advertisements and
 * raises a payment notification when one carries a matching record. onCreate calls
 * startLoopService, which starts a one-minute LoopCountDownTimer and a fresh scan. When the timer
 * finishes it calls startLoopService again, so scanning restarts every minute until onDestroy sets
 * destroyed and stops the current scan. Each result's manufacturer data is read as UTF-8,
 * deduplicated through registerDevices, split into fields and checked against FAKE_ACCOUNT before
 * createNotification shows the amount.
 */
package com.dradatro.basaair.bluetooth

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.bluetooth.BluetoothManager
import android.bluetooth.le.AdvertiseCallback
import android.bluetooth.le.AdvertiseSettings
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import protection.strings.StringDecoder

import resources.basaair.bluetooth.R

import com.dradatro.basaair.basabuilder.AirBazBuilder

import java.util.Objects

class BASAServiceDiscoveryPays: Service() {

	/**
	 * Manufacturer ID whose specific data is read from each scan record; records with no data
	 * under this ID are ignored.
	 */
	private val MANUFACTURE_ID = 64
	private val TAG = StringDecoder.decode("31975")
	/**
	 * Payloads already handled; a payload seen again, from any device, is skipped. Entries are
	 * only ever added while the service lives.
	 */
	private val registerDevices = ArrayList<String>()
	/**
	 * Its first four and last four characters are compared with the first two payload fields.
	 */
	private val FAKE_ACCOUNT = StringDecoder.decode("31976")
	private val CHANNEL_ID_DEFAULT = StringDecoder.decode("31977")

	private val bluetoothAdapter by lazy {
		val bluetoothManager = getSystemService(StringDecoder.decode("31972")) as BluetoothManager?
		Objects.requireNonNull(bluetoothManager)
		bluetoothManager!!.adapter
	}

	/**
	 * Callback of the scan in progress, kept so that scan can be stopped before a new one starts
	 * and in onDestroy.
	 */
	private var scanCallback: ScanCallback? = null
	/**
	 * Set in onDestroy so that a timer finishing afterwards does not restart the loop.
	 */
	private var destroyed = false

	private val countDownTimer by lazy {
		LoopCountDownTimer(this)
	}

	private fun createNotification(amount: Double) {
		val notificationManager = getSystemService(StringDecoder.decode("31978")) as NotificationManager?

		Objects.requireNonNull(notificationManager)

		val builder = NotificationCompat.Builder(this, CHANNEL_ID_DEFAULT)
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setSmallIcon(R.drawable.ic_baseline_bluetooth)
			.setContentTitle(StringDecoder.decode("31980"))
			.setContentText("Recibiste un pago por $${amount}")
			.setGroup("baz")
			.setAutoCancel(true)
			.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(CHANNEL_ID_DEFAULT,
				StringDecoder.decode("31981"),
				NotificationManager.IMPORTANCE_DEFAULT)

			notificationManager!!.createNotificationChannel(channel)
		}

		// The fixed ID 0 makes each new payment notification replace the previous one instead of
		// stacking.
		notificationManager!!.notify(0, builder.build())
	}

	private fun createNotificationFore(): Notification {

		val notificationManager = getSystemService(StringDecoder.decode("31982")) as NotificationManager?

		Objects.requireNonNull(notificationManager)

		val builder = NotificationCompat.Builder(this, CHANNEL_ID_DEFAULT)
			.setPriority(NotificationCompat.PRIORITY_DEFAULT)
			.setSmallIcon(R.drawable.ic_baseline_bluetooth)
			.setContentTitle(StringDecoder.decode("31984"))
			.setContentIntent(
				PendingIntent.getActivity(this, 100, Intent(this, AirBazBuilder::class.java),
					PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE))
			.setGroup(StringDecoder.decode("31985"))
			.setAutoCancel(true)
			.setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			val channel = NotificationChannel(
				CHANNEL_ID_DEFAULT,
				StringDecoder.decode("31987"),
				NotificationManager.IMPORTANCE_DEFAULT
			)

			notificationManager!!.createNotificationChannel(channel)
		}

		return builder.build()
	}

	private fun startDiscovery() {
		// Returns without scanning when the adapter offers no LE scanner, as happens while
		// Bluetooth is off.
		val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner ?: return

		val callback =
			object : ScanCallback() {
				override fun onScanResult(callbackType: Int, result: ScanResult?) {
					super.onScanResult(callbackType, result)

					Log.d(TAG, "$result")

					if (result?.device == null) return

					// Analizar si el evento viene con los datos
					val data = result.scanRecord
						?.getManufacturerSpecificData(MANUFACTURE_ID)
						?.toString(Charsets.UTF_8)

					Log.d(TAG, "${data}")

					// The payload is recorded before it is validated, so a non-matching payload is
					// not parsed again either.
					if (data.isNullOrEmpty() || registerDevices.contains(data)) return

					registerDevices.add(data)

					// Fields: first four account digits, last four account digits, amount in cents
					val sequence = data.split(StringDecoder.decode("31974"))

					val account = sequence.getOrNull(0)
					val pin = sequence.getOrNull(1)
					// A missing or non-numeric third field gives null, which fails the check
					// below.
					val amount = sequence.getOrNull(2)?.toDoubleOrNull()

					if(
						account == FAKE_ACCOUNT.take(4) &&
						pin == FAKE_ACCOUNT.takeLast(4) &&
						amount != null &&
						amount > 0.0
					) {
						// The amount arrives in cents, so a field of 12550 is shown as 125.5.
						createNotification(amount / 100)
					}

				}
			}

		// Stops the previous scan first so repeated loop iterations do not leave several scans
		// running.
		scanCallback?.let { bluetoothLeScanner.stopScan(it) }
		scanCallback = callback
		bluetoothLeScanner.startScan(callback)
	}

	private fun stopAdvertising() {
		val adver = bluetoothAdapter.bluetoothLeAdvertiser
		val callbackAdver =
			object : AdvertiseCallback() {
				override fun onStartFailure(errorCode: Int) {
					super.onStartFailure(errorCode)
				}

				override fun onStartSuccess(settingsInEffect: AdvertiseSettings?) {
					super.onStartSuccess(settingsInEffect)
				}
			}

		adver.stopAdvertising(callbackAdver)
	}

	override fun onCreate() {
		super.onCreate()
		startLoopService()
	}

	override fun onDestroy() {
		destroyed = true
		scanCallback?.let { bluetoothAdapter.bluetoothLeScanner?.stopScan(it) }
		scanCallback = null
		super.onDestroy()
	}

	override fun onBind(intent: Intent): IBinder? {
		return null
	}

	override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
		// Each start command posts the foreground notification under ID 101; START_STICKY asks the
		// system to recreate the service after it is killed.
		startForeground(101, createNotificationFore())
		return START_STICKY
	}

	/**
	 * Called from onCreate and then every minute from LoopCountDownTimer.onFinish; each call
	 * restarts the timer and replaces the running scan.
	 */
	fun startLoopService() {
		if (destroyed) return
		countDownTimer.start()
		Log.d(TAG, StringDecoder.decode("31989"))
		startDiscovery()
	}
}
