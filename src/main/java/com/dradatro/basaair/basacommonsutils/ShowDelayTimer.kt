package com.dradatro.basaair.basacommonsutils

import android.os.CountDownTimer
import androidx.fragment.app.FragmentManager

/**
 * Shows the dialog after a 500 ms delay. With the interval equal to the duration, onTick does no
 * work and only onFinish matters.
 */
class ShowDelayTimer(
    private val fragmentManager: FragmentManager,
    private val dialog: PWNearbyWarningDialog
) : CountDownTimer(500, 500) {

    override fun onTick(millisUntilFinished: Long) { /* No-op */ }

    override fun onFinish() {
        // show() commits a fragment transaction, which throws after state is saved, so the show is
        // dropped instead and the dialog may be scheduled again.
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            dialog.show(fragmentManager, ShowDelayTimer::class.java.simpleName)
        } else {
            dialog.showScheduled = false
        }
    }
}
