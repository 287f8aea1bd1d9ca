package com.dradatro.basaair.basacommonsutils

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dradatro.basaair.basautils.BASATools

class BASAAirBazLifeCycleCallbacks : Application.ActivityLifecycleCallbacks {

    companion object {
        var firstActivity: Activity? = null
    }

    private var startedCount = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Keeps the first activity created. It is cleared when that activity is destroyed.
        firstActivity = if(firstActivity==null) activity else firstActivity
    }

    override fun onActivityStarted(activity: Activity) {
        // Logs foreground only when the count leaves zero, so moving between activities logs
        // nothing.
        if(startedCount == 0){
            BASATools.log("Wallet foreground", "Activity Started", startedCount.toString())
        }
        startedCount++
    }

    override fun onActivityStopped(activity: Activity) {
        startedCount--
        if (startedCount == 0) {
            BASATools.log("Wallet background", "Activity Background", startedCount.toString())
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Suelta la primera actividad cuando se destruye
        if (firstActivity === activity) firstActivity = null
    }

    override fun onActivityPaused(activity: Activity) {
        // No se usa
    }

    override fun onActivityResumed(activity: Activity) {
        // No se usa
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No se usa
    }
}
