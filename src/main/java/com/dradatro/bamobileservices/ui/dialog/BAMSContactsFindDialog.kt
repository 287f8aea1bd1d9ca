/*
 * Shows a full-screen dialog that lists the given contacts and narrows the list as the user types
 * a name. Inside onCreateView, the binding is created first, then the adapter, then the text
 * watcher. That order matters because the adapter setup reads the binding and the watcher reads
 * the adapter. Picking a contact passes it to the callback and closes the dialog. Tapping the
 * input's start icon or the container closes it without a pick.
 */
package com.dradatro.bamobileservices.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.binding2.InputListBindingBase
import com.dradatro.bamobileservices.data.domain.BAMSDataContact
import com.dradatro.bamobileservices.ui.adapter.AdapterContacts
import com.dradatro.bienestarazteca.R

class BAMSContactsFindDialog(
    private val contacts: List<BAMSDataContact>,
    private val onClickContact: ((BAMSDataContact) -> Unit),
) : DialogFragment() {

    private lateinit var adapter: AdapterContacts
    private lateinit var vBind: InputListBindingBase

    /**
     * Builds the adapter over the full contact list and puts it on the recycler. The click lambda
     * reports the chosen contact first and then dismisses, so one tap both delivers the pick and
     * closes the dialog.
     */
    private fun setupAdapter() {
        adapter = AdapterContacts(
            null,
            contacts,
            {
                onClickContact.invoke(it)
                dismiss()
            },
            null
        )
        vBind.recycler.adapter = adapter
    }

    private fun setupInputWatcher() {
        vBind.etName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                contacts.size.toString()
                s.toString()
                // Refilters from the original full list on every change rather than from the last
                // result, so deleting characters widens the list again. Matching is a
                // case-insensitive substring test on the name: typing "an" keeps "Ana" and "Juan",
                // and an empty field keeps every contact.
                adapter.filterContact(
                    contacts.filter { it.name.lowercase().contains(s.toString().lowercase(), ignoreCase = false) }
                )
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogRequestPassword)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        vBind = InputListBindingBase.bind(
            inflater.inflate(R.layout.bams_dialog_contats_find, container, false)
        )
        setupAdapter()
        setupInputWatcher()

        vBind.inputLayout.setStartIconOnClickListener { dismiss() }
        vBind.container.setOnClickListener { dismiss() }

        return vBind.root
    }

    override fun onStart() {
        super.onStart()
        // Stretches the dialog window over the whole screen once it is showing; if there is no
        // dialog or window, the call does nothing.
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }
}
