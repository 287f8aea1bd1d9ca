/*
 * Fades the snackbar's custom content view from alpha 0 to 1 when shown and from 1 to 0 when
 * dismissed, using the delay and duration in milliseconds that BaseTransientBottomBar passes in.
 */
package app.ui.snackbar

import android.view.View
import com.google.android.material.snackbar.ContentViewCallback

class SnackbarContentCallback(val view: View) : ContentViewCallback {

    override fun animateContentIn(delay: Int, duration: Int) {
        view.alpha = 0f
        view.animate()
            .alpha(1f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()
    }

    override fun animateContentOut(delay: Int, duration: Int) {
        view.alpha = 1f
        view.animate()
            .alpha(0f)
            .setDuration(duration.toLong())
            .setStartDelay(delay.toLong())
            .start()
    }
}
