/*
 * Positive button of the cancel dialog; it finishes the activity that hosts the fragment.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.content.DialogInterface

class CancelConfirmListener(private val listener: BAFEMapsViewFragmentCancelListener): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        listener.fragment.requireActivity().finish()
    }
}
