/*
 * Builds a custom transient bar from an inflated layout with one text view, shown in the nearest
 * fitting container of a given view. Callers use make, which walks up the view tree to find a
 * parent and inflates the content against it. It then wraps the content with fade in and fade out
 * callbacks and sets the text, duration and gravity. The bar still needs the base class's show to
 * appear.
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
import com.dradatro.baregisterqrmodule.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import protection.strings.StringDecrypter

class CustomSnackbarRQ(
    parent: ViewGroup,
    content: View,
    callback: com.google.android.material.snackbar.ContentViewCallback
) : BaseTransientBottomBar<CustomSnackbarRQ>(parent, content, callback) {

    /**
     * Runs after the base class has wrapped the content, so this clears the wrapper's padding and
     * background, leaving the inflated layout's own look.
     */
    init {
        // Quitar cualquier padding
        view.setPadding(0, 0, 0, 0)
        // Asegurar que el View base tenga fondo transparente
        view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
    }

    private fun setTitle(title: String): CustomSnackbarRQ{
        // Looks the text view up through the wrapper, so the inflated layout must contain
        // tvNotifySb.
        view.findViewById<TextView>(R.id.tvNotifySb).text = title
        return this
    }

    companion object {
        // Crea la instancia a partir de un recurso de texto
        fun make(view: View, textResId: Int, duration: Int, gravity: Int = Gravity.TOP): CustomSnackbarRQ {

            // Resolves the text with the view's context, then defers to the string overload,
            // passing Gravity.TOP unless told otherwise.
            val title = view.context.getString(textResId)
            return make(view, title, duration, gravity)
        }

        fun make(view: View, title: String, duration: Int, gravity: Int = Gravity.BOTTOM): CustomSnackbarRQ {

            val customSnackbar = createCustomSnackbar(view)

            customSnackbar.setTitle(title)
            customSnackbar.setDuration(duration)

            val baseView = customSnackbar.view
            // Gravity is only set when the wrapper's params are FrameLayout or CoordinatorLayout
            // ones; any other params are left unchanged. Assigning them back makes the view apply
            // the change.
            val params = baseView.layoutParams
            when (params) {
                is FrameLayout.LayoutParams -> params.gravity = gravity
                is CoordinatorLayout.LayoutParams -> params.gravity = gravity
            }
            baseView.layoutParams = params

            return customSnackbar
        }

        // Método interno: busca parent e infla el contenido
        private fun createCustomSnackbar(view: View): CustomSnackbarRQ {
            // Fails with IllegalArgumentException when no CoordinatorLayout or FrameLayout is
            // found above the view.
            val parent = findSuitableParent(view) ?: throw IllegalArgumentException(StringDecrypter.decrypt("42623"))

            val inflater = LayoutInflater.from(view.context)
            // attachToRoot is false, so parent only supplies layout params and the base class adds
            // the view itself.
            val contentView = inflater.inflate(R.layout.snackbar_sms, parent, false)

            return CustomSnackbarRQ(
                parent,
                contentView,
                object : com.google.android.material.snackbar.ContentViewCallback {
                    override fun animateContentIn(delay: Int, duration: Int) {
                        // Resets alpha first so the fade starts from transparent even if an
                        // earlier animation was cut short.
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
            )
        }

        private fun findSuitableParent(view: View): ViewGroup? {
            // Keeps the latest plain FrameLayout seen, and climbing overwrites it, so the
            // outermost one wins.
            var fallback: ViewGroup? = null
            var currentView: View? = view

            do {
                // For a button in FrameLayout A inside the FrameLayout with id content, A becomes
                // the fallback and then content is returned. A CoordinatorLayout met first is
                // returned at once.
                if (currentView is CoordinatorLayout) {
                    return currentView // best option
                } else if (currentView is FrameLayout) {
                    if (currentView.id == android.R.id.content) {
                        return currentView // second best option
                    } else {
                        fallback = currentView // third best option
                    }
                }

                // The walk ends when the parent is not a View, as at the view root.
                currentView = currentView?.parent as? View
            } while (currentView != null)

            return fallback // will be null if no suitable parent found
        }

    }
}
