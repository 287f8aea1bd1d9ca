/*
 * Shows a full-width dialog that cannot be cancelled. It either sends the user to this app's
 * system settings page or closes the host activity. The layout is bound in onCreateView and the
 * listeners are wired in onStart, after the view exists.
 */
package com.dradatro.atmmodule.application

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
import app.ui.binding2.ButtonTextBinding
import com.dradatro.bienestarazteca.R
import androidx.fragment.app.DialogFragment

class DialogRequestPermission() : DialogFragment() {

    lateinit var binding: ButtonTextBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View?{
        val view = inflater.inflate(R.layout.dialog_request_permission, container, false)
        // The !! throws if the inflated layout is not a data-binding layout.
        binding = DataBindingUtil.bind(view.rootView)!!

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { it.window!!.setLayout(resources.displayMetrics.widthPixels * 1, ViewGroup.LayoutParams.WRAP_CONTENT) }
        // Back presses and outside touches cannot dismiss the dialog, so the two bound views are
        // the only way out.
        isCancelable = false
        binding.button.setOnClickListener {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // The package: URI points settings at this app's own details page.
            intent.data = Uri.parse("package:"+requireContext().packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            requireContext().startActivity(intent)
            dialog!!.dismiss()
        }
        // The title view acts as the decline action: it closes the dialog and finishes the hosting
        // activity.
        binding.title.setOnClickListener {
            dialog!!.dismiss()
            requireActivity().finish()
        }
    }


}
