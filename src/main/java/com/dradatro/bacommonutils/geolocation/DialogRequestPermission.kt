/*
 * Shows a full-width dialog that cannot be cancelled and offers two choices: open this app's page
 * in system settings, or close the activity that hosts it. The layout is inflated and bound in
 * onCreateView. The click handlers are set in onStart, which runs later and needs binding to be
 * set already. onSaveInstanceState is overridden and saves nothing.
 */
package com.dradatro.bacommonutils.geolocation

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import app.databinding2.SettingsPromptBaseBinding
import com.dradatro.bienestarazteca.R
import androidx.fragment.app.DialogFragment

class DialogRequestPermission : DialogFragment() {

    lateinit var binding: SettingsPromptBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view =inflater.inflate(R.layout.bacu_location_dialog_request_permission, container, false)
        // The !! throws if the layout is not a data-binding layout. The inflated view has no
        // parent yet, so rootView is that same view.
        binding = DataBindingUtil.bind(view.rootView)!!
        dialog?.window?.let{
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The window is made transparent and untitled before it is shown.
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        val currentDialog =dialog
        // The width is the whole display width in pixels, for example 1080 on a 1080-pixel-wide
        // screen. The height wraps the content.
        currentDialog?.window!!.setLayout((1 * resources.displayMetrics.widthPixels), ViewGroup.LayoutParams.WRAP_CONTENT)
        // Back presses and outside taps are ignored, so only the two handlers below close the
        // dialog.
        setCancelable(false)

        binding.goToSettingsButton.setOnClickListener{
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package: URI points the settings screen at this app's own details page.
            intent.data = Uri.parse("package:${requireContext().packageName}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings screen out of the back stack
            // and the recents list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            requireContext().startActivity(intent)
            currentDialog!!.dismiss()
        }

        binding.cancelText.setOnClickListener{
            // Cancelling closes both the dialog and the hosting activity.
            currentDialog!!.dismiss()
            val activity: Activity? = activity
            activity?.finish()
        }

    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Intentionally does not call super, so no state is saved
    }
}
