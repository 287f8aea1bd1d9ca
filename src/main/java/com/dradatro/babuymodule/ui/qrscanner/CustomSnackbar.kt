/*
 * Shows a transient bottom bar whose content is the custom_snackbar layout, which holds a title
 * and an action button. A make overload resolves the texts, finds a host ViewGroup above the given
 * view, inflates the layout into it, and sets the title, action text and duration. The bar's own
 * frame is cleared, and the content fades in and out through the callback given to the base class.
 */
package com.dradatro.babuymodule.ui.qrscanner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import protection.strings.StringDecoder
import com.dradatro.babuymodule.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.ContentViewCallback

class CustomSnackbar(parent: ViewGroup, content: View, contentViewCallback: ContentViewCallback) :
    BaseTransientBottomBar<CustomSnackbar>(parent, content, contentViewCallback) {

    /**
     * Removes the base bar's padding and background so that only the inflated layout shows, with
     * no frame around it.
     */
    init {
        view.apply {
            setPadding(0, 0, 0, 0)
            setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    android.R.color.transparent
                )
            )
        }
    }

    private fun setTitle(title: String): CustomSnackbar {
        val titleTV = view.findViewById<TextView>(R.id.tvTitle)
        titleTV.text = title
        return this
    }

    private fun setAction(subtitle: String): CustomSnackbar {
        val actionTV = view.findViewById<Button>(R.id.tvAction)
        actionTV.text = subtitle
        return this
    }

    private fun setClickAction(click: (View) -> Unit): CustomSnackbar {
        val actionTV = view.findViewById<Button>(R.id.tvAction)
        // The callback receives the snackbar's view, not the clicked button
        actionTV.setOnClickListener { click(view) }
        return this
    }

    companion object {
        fun make(
            view: View,
            title: Int,
            action: Int,
            duration: Int
        ): CustomSnackbar {
            // Resolves both resource IDs with the view's context, then passes the texts to the
            // String overload.
            val msgTitle: String = view.context.getString(title)
            val msgAction: String = view.context.getString(action)
            return make(view, msgTitle, msgAction, duration)
        }

        fun make(
            view: View,
            title: String,
            action: String,
            duration: Int
        ): CustomSnackbar {

            return createCustomSnackbar(view).apply {
                setTitle(title)
                setAction(action)
                setDuration(duration)
            }
        }

        private fun createCustomSnackbar(view: View): CustomSnackbar {
            // Throws IllegalArgumentException when neither the view nor any ancestor is a
            // CoordinatorLayout or a FrameLayout.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(StringDecoder.decode("16612"))

            // attachToRoot is false, so parent only supplies layout params, and the base class
            // adds the view when the bar is shown.
            val customView = LayoutInflater.from(view.context).inflate(R.layout.custom_snackbar, parent, false)

            val contentViewCallback = object : ContentViewCallback {

                override fun animateContentIn(delay: Int, duration: Int) {
                    // Resets alpha first, so the fade starts from fully hidden even if an earlier
                    // animation stopped partway.
                    customView.alpha = 0f
                    customView.animate()
                        .alpha(1f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }

                override fun animateContentOut(delay: Int, duration: Int) {
                    customView.alpha = 1f
                    customView.animate()
                        .alpha(0f)
                        .setDuration(duration.toLong())
                        .setStartDelay(delay.toLong())
                        .start()
                }
            }
            return CustomSnackbar(parent, customView, contentViewCallback)
        }

        /**
         * Returns the first CoordinatorLayout, or a FrameLayout with id android.R.id.content, at
         * once. Otherwise it returns the last FrameLayout seen, which is the highest one in the
         * tree, or null if there is none. For example, a button in FrameLayout A, inside a
         * LinearLayout, inside FrameLayout B with another id, gives B.
         */
        private fun findSuitableParent(view: View): ViewGroup? {
            var fallback: ViewGroup? = null
            var currentView: View? = view

            do {
                if (currentView is CoordinatorLayout) return currentView
                if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) return currentView
                    else fallback = currentView
                }
                // The root's parent is not a View, so the safe cast yields null and ends the loop.
                currentView = currentView?.parent as? View
            } while (currentView != null)
            return fallback
        }
    }
}
