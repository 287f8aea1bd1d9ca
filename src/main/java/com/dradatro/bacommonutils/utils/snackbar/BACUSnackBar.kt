/*
 * Builds and shows Snackbars whose content is a custom inflated layout stretched edge to edge with
 * no margins or padding. Both public helpers hand a configuration lambda to snackBarSetup, which
 * applies it to the bound views before showing. The info variant tints the icon grey, and the
 * warning variant keeps the layout as inflated. The close icon dismisses the bar. onDismiss runs
 * from the dismissal callback whatever the cause, and the returned Snackbar is already showing.
 */
package com.dradatro.bacommonutils.utils.snackbar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dradatro.bienestarazteca.R

import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

import app.databinding2.DialogMessageBinding

fun infoSnackBar(view: View, message: String, duration: Int, onDismiss: (() -> Unit)? = null) : Snackbar{
    return snackBarSetup(view, message, duration, onDismiss){ binding->
        binding.ivIcon.setColorFilter(view.context.getColor(R.color.v2_grey_intense))
    }
}

fun warningSnackBar(view: View, message: String, duration: Int, onDismiss: (() -> Unit)? = null): Snackbar {
    return snackBarSetup(view, message, duration, onDismiss){ binding->

    }
}

private fun snackBarSetup(view: View, message: String, duration: Int, onDismiss: (() -> Unit)? = null, configView: ((binding: DialogMessageBinding)->Unit)): Snackbar {
    // The text is left empty because the custom layout carries the message.
    val snackBar = Snackbar.make(view, "", duration)

    val customView = LayoutInflater.from(view.context).inflate(R.layout.bacu_snackbar_custom, null)
    val binding = DialogMessageBinding.bind(customView)

    binding.tvMessage.text = message
    binding.ivClose.setOnClickListener { snackBar.dismiss() }
    // This runs after the message and close handler are set, so the lambda can override either
    // one.
    configView(binding)

    // The cast to MarginLayoutParams is what lets the margins be cleared.
    val snackBarLayout = snackBar.view as Snackbar.SnackbarLayout

    val params = snackBarLayout.layoutParams as ViewGroup.MarginLayoutParams
    params.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
        setMargins(0,0,0,0)
    }

    snackBarLayout.apply {
        layoutParams = params
        setPadding(0,0,0,0)
    }
    // Index 0 places the custom view before the Snackbar's built-in children.
    snackBarLayout.addView(binding.root, 0)
    snackBar.addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>(){
        // This fires for every dismissal event: timeout, swipe, the close icon, or being replaced
        // by another Snackbar.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            super.onDismissed(transientBottomBar, event)
            onDismiss?.invoke()
        }
    } )
    snackBar.show()


    return snackBar
}
