/*
 * Shows a full-width dialog that cannot be cancelled and that either opens this app's page in
 * system settings or leaves the screen. onCreateView inflates and binds the layout and removes the
 * window's title and background. onStart, which runs once the dialog exists, sizes the window and
 * wires the two buttons. The settings button starts an app-details intent for this package and
 * dismisses the dialog. The cancel button dismisses the dialog and finishes the hosting activity.
 */
package com.dradatro.batransferbazmodule.common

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
import androidx.fragment.app.DialogFragment
import com.dradatro.batransferbazmodule.R
import com.dradatro.batransferbazmodule.databinding.DialogRequestPermissionBinding

class DialogRequestPermission : DialogFragment() {

    lateinit var binding: DialogRequestPermissionBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val root = inflater.inflate(R.layout.dialog_request_permission, container, false)
        // binding is assigned here and read in onStart, so the buttons are wired only after the
        // view has been created.
        binding = DataBindingUtil.bind(root.rootView)!!


        dialog?.run {
            window?.run {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // requestFeature must run before the window content is set, which is why it
                // happens during view creation rather than in onStart.
                requestFeature(Window.FEATURE_NO_TITLE)
            }
        }
        return root
    }

    override fun onStart() {
        super.onStart()
        val shownDialog = dialog
        shownDialog?.let {
            it.window!!.setLayout(
                resources.displayMetrics.widthPixels * 1,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }


        // Back presses and outside touches no longer close the dialog, so the two buttons are the
        // only way out.
        isCancelable = false

        binding.goToSettings.setOnClickListener {
            Intent().apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                addCategory(Intent.CATEGORY_DEFAULT)
                // The package: scheme points the details screen at this app rather than at a list
                // of apps.
                data = Uri.parse("package:${requireContext().packageName}")
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            }.let {
                requireContext().startActivity(it)
                shownDialog!!.dismiss()
            }
        }

        binding.btnCancel.setOnClickListener {
            shownDialog!!.dismiss()
            requireActivity().finish()
        }

    }


}
