package com.dradatro.basaair.basaservices

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ScreenLockBroadcastReceiver : BroadcastReceiver() {

    interface BroadCastHandler {
        fun onUnlock()
    }

    /**
     * Both parameters are nullable; a null intent makes the comparison yield false.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        // Only compares the action with the unlock event; nothing else is done with it
        intent?.action.equals(Intent.ACTION_USER_PRESENT)
    }
}
