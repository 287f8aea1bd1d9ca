/*
 * Shows a full-screen form dialog that asks for a phone number and hands it to the callback once
 * it passes a length check. The toolbar's back action closes the dialog without calling the
 * callback.
 */
package com.dradatro.bamobileservices.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding2.ToolbarFormBindingBase
import com.dradatro.bamobileservices.ui.adapter.AdapterContacts
import com.dradatro.bienestarazteca.R

class BAMSNewNumberDialog(private val onNumber: ((String) -> Unit)) : DialogFragment() {

    private var adapter: AdapterContacts? = null
    private var vBind: ToolbarFormBindingBase? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogNewPhoneNumber)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bams_dialog_new_number, container, false)
        val vBind = ToolbarFormBindingBase.bind(view)

        vBind.toolbar.setBackListener { dismiss() }
        vBind.button.setOnClickListener {
            val number = vBind.etNumber.text.toString()
            // Clears any earlier error first, so a corrected entry stops showing the old message.
            // A text whose length is not exactly 10, such as "55123", sets the error and leaves
            // the dialog open. A 10-character text goes to the callback, and then the dialog
            // closes.
            vBind.tilNumber.error = null
            if (number.length != 10){
                vBind.tilNumber.error = "El número es incorrecto"
                return@setOnClickListener
            }
            onNumber.invoke(number)
            dismiss()
        }
        this.vBind = vBind

        return vBind.root
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
