package com.dradatro.bienestarazteca.application

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters

//TODO Clase que nos ayuda a realizar bloques de trabajo y tareas en el dispositivo
class BAWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Does no work and always reports success, so scheduled jobs complete immediately.
     */
    override fun doWork(): Result {
        return Result.success()
    }

    companion object {
        private const val TAG = "MyWorker"
    }
}
