/*
 * Shows a top-anchored, bar-style notification that uses a custom layout in place of the standard
 * snackbar look. make() first finds an ancestor to host the bar, then inflates the notification
 * layout and builds the bar with a fade-in/fade-out callback. It then sets the title, duration and
 * gravity on the new bar and returns it; the caller still has to show it.
 */
package com.dradatro.unblockmodule.utils

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import protection.strings.StringDecoder
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback
import app.unblock.resources.R

class CustomSnackbar(
    parent: ViewGroup,
    content: View,
    callback: ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbar>(parent, content, callback) {

    /**
     * Clears the default padding and background so only the inflated layout is visible.
     */
    init {
        view.setPadding(0, 0, 0, 0)
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    /**
     * The inflated layout must contain tvNotifySb, or this lookup yields nothing and setting the
     * text fails.
     */
    private fun setTitle(title: String): CustomSnackbar {
        val textView = view.findViewById<TextView>(R.id.tvNotifySb)
        textView.text = title
        return this
    }

    companion object {
        // Walks up the hierarchy to a CoordinatorLayout or the content frame, else the last FrameLayout seen
        private fun findSuitableParent(view: View): ViewGroup? {
            // Each FrameLayout that isn't the content frame overwrites this, so the fallback is
            // the highest one found. For a view in FrameLayout A inside FrameLayout B, with no
            // coordinator or content frame, B is returned.
            var fallback: ViewGroup? = null
            var view: View? = view
            do {
                if (view is CoordinatorLayout) {
                    return view as ViewGroup
                } else if (view is FrameLayout) {
                    if (view.id == android.R.id.content) {
                        return view as ViewGroup
                    } else {
                        fallback = view as ViewGroup
                    }
                }
                if (view != null) {
                    val parent = view.parent
                    // The loop ends at the first parent that isn't a View, which is the top of the
                    // hierarchy.
                    view = if (parent is View) parent as View else null
                }
            } while (view != null)
            return fallback
        }

        private fun createCustomSnackbar(view: View): CustomSnackbar {
            // This fails when no ancestor is a CoordinatorLayout or FrameLayout, such as a view
            // with no such container above it.
            val parent = findSuitableParent(view)
                ?: throw IllegalArgumentException(
                    StringDecoder.decode("40455")
                )
            // With attachToRoot set to false, the parent only supplies layout params; the bar adds
            // the view itself when it is shown.
            val contentView: View = LayoutInflater
                .from(view.context)
                .inflate(R.layout.snackbar_notification_send_code, parent, false)
            // Fades the whole content view, using the delay and duration the bar supplies for each
            // transition.
            val customSnackbarCallback: ContentViewCallback = object : ContentViewCallback {
                override fun animateContentIn(delay: Int, duration: Int) {
                    contentView.alpha = 0f
                    contentView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    contentView.alpha = 1f
                    contentView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }
            return CustomSnackbar(parent, contentView, customSnackbarCallback)
        }

        /**
         * Resolves the string resource and then delegates to the String overload.
         */
        fun make(view: View, title: Int, duration: Int, gravity: Int = Gravity.TOP): CustomSnackbar {
            return make(view, view.context.getString(title), duration, gravity)
        }

        /**
         * Gravity defaults to TOP, so callers get a bar at the top unless they pass another
         * gravity.
         */
        fun make(view: View, title: String, duration: Int, gravity: Int = Gravity.TOP): CustomSnackbar {
            return createCustomSnackbar(view).apply {
                setTitle(title)
                setDuration(duration)
                // Sets gravity on the bar's frame or coordinator layout params. Reassigning
                // them applies the gravity, which defaults to TOP.
                this.view.layoutParams.let { layoutParams ->
                    when (layoutParams) {
                        is FrameLayout.LayoutParams -> layoutParams.gravity = gravity
                        is CoordinatorLayout.LayoutParams -> layoutParams.gravity = gravity
                    }
                    this.view.layoutParams = layoutParams
                }
            }
        }
    }
}
