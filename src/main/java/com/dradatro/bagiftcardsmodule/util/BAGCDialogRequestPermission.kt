/*
 * Shows a non-cancelable, full-width dialog that either opens this app's page in system settings
 * or closes the host activity. onCreateView stores the data binding and removes the window title
 * and background; onStart, which runs afterwards, sizes the window and wires both clicks through
 * binding.
 */
package com.dradatro.bagiftcardsmodule.util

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
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dradatro.bienestarazteca.R

import app.databinding.layouts.TextButtonBaseBinding as PopupAppUpdateHeaderActionButtonsBinding

import androidx.fragment.app.DialogFragment as BaseDialogFragment

internal class BAGCDialogRequestPermission : BaseDialogFragment() {

    override fun onStart() {
        super.onStart()


        val dialog = dialog

        dialog?.let {
            val window = it.window
            window!!.let { windowLet ->
                val size = resources.displayMetrics
                val width = (size.widthPixels * 1).toInt()

                windowLet.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }

        // Back presses and touches outside no longer close it, so the two click handlers below are
        // the only ways out.
        isCancelable = false
        binding.actionButton.setOnClickListener {
            // Opens the app details settings page for this package; the flags start it in a new
            // task kept out of history and recents.
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context!!.packageName}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
            context!!.startActivity(intent)
            dialog!!.dismiss()
        }

        // Tapping the message view abandons the flow: the dialog closes and the hosting activity
        // finishes.
        binding.messageView.setOnClickListener {
            dialog!!.dismiss()
            activity!!.finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val rootView: View = inflater.inflate(R.layout.bagc_dialog_request_permission, container, false)
        val binds = rootView.rootView
        val binding = DataBindingUtil.bind<ViewDataBinding>(binds)
        // onStart reads binding later, so it must be assigned here; lateinit access before that
        // throws.
        this.binding = binding!! as PopupAppUpdateHeaderActionButtonsBinding

        val dialog = dialog

        dialog?.let {
            val window = it.window
            window?.let { windowLet ->
                windowLet.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) //set background transparent of dialog
                // requestFeature is only accepted before the window's content is set, which is why
                // it runs here rather than in onStart.
                windowLet.requestFeature(Window.FEATURE_NO_TITLE) //remove title of dialog
            }
        }

        return rootView
    }

    lateinit var binding: PopupAppUpdateHeaderActionButtonsBinding
}
