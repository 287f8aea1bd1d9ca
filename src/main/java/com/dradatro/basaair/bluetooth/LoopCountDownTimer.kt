package com.dradatro.basaair.bluetooth

import android.os.CountDownTimer

/**
 * Ciclo de un minuto para ejecutar el BLE
 * @see CountDownTimer
 */
class LoopCountDownTimer(private val service: BASAServiceDiscoveryPays): CountDownTimer(60 * 1_000L, 60 * 1_000L) {
	override fun onTick(millisUntilFinished: Long) { }

	/**
	 * Se vuelve a notificar para que se inicie el servicio y comience a descubrir dispositivos BLE
	 */
	override fun onFinish() {
		service.startLoopService()
	}
}
