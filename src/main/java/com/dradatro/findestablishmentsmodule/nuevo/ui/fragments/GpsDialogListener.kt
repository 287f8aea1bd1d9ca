/*
 * Only button of the location-off dialog; it finishes the activity that hosts the fragment.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.content.DialogInterface

class GpsDialogListener(private val receiver: BAFEMapsViewFragmentGpsReceiver): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        receiver.fragment.requireActivity().finish()
    }
}
