/*
 * Builds a snackbar whose content is the inflated snackbar_notification_send_code layout. make
 * finds a host among the given view and its ancestors and inflates the layout against it. It wraps
 * the layout in a SnackbarContentCallback that fades it, then sets the title, duration and
 * gravity. The bar comes back unshown, so callers must call show(). init strips the default
 * padding and background so only the custom layout is visible.
 */
package app.ui.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import com.dradatro.bienestarazteca.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    contentViewCallback: com.google.android.material.snackbar.ContentViewCallback
) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, contentViewCallback) {

    init {
        // Configuración de padding y fondo transparente.
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    companion object {
        /**
         * gravity defaults to 48 and takes effect only when the bar's layout params are
         * FrameLayout or CoordinatorLayout params.
         */
        fun make(view: View, title: String, duration: Int, gravity: Int = 48): CustomSnackbar {
            var viewCtx: View? = view
            var parent: ViewGroup? = null
            // The first CoordinatorLayout, or the FrameLayout whose id is android.R.id.content,
            // ends the search. Any other FrameLayout is kept as a candidate while the walk
            // continues, so the last one seen is used if neither is found.
            while (viewCtx != null) {
                if (viewCtx is CoordinatorLayout) {
                    parent = viewCtx
                    break
                } else if (viewCtx is FrameLayout) {
                    if (viewCtx.id == android.R.id.content) {
                        parent = viewCtx
                        break
                    } else {
                        parent = viewCtx
                    }
                }
                val temp = viewCtx.parent
                // The walk stops when the parent is not a View, which happens at the top of the
                // hierarchy.
                viewCtx = if (temp is View) temp else null
            }
            // Reached when neither the view nor any ancestor is a FrameLayout or
            // CoordinatorLayout.
            if (parent == null) {
                throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")
            }
            val customView =
                LayoutInflater.from(view.context).inflate(R.layout.snackbar_notification_send_code, parent, false)

            val callback = SnackbarContentCallback(customView)

            val snackbarInstance = CustomSnackbar(parent, customView, callback)

            val textView = snackbarInstance.view.findViewById<TextView>(R.id.tvNotifySb)
            textView.text = title

            snackbarInstance.setDuration(duration)

            // The gravity is set on FrameLayout or CoordinatorLayout layout params.
            // Reassigning the params applies the new gravity.
            val params = snackbarInstance.view.layoutParams
            when (params) {
                is FrameLayout.LayoutParams -> params.gravity = gravity
                is CoordinatorLayout.LayoutParams -> params.gravity = gravity
            }
            snackbarInstance.view.layoutParams = params

            return snackbarInstance
        }
    }
}
