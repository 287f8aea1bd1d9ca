/*
 * Asks the user to confirm cancelling the operation. Choosing the positive button goes through
 * CancelConfirmListener, which finishes the hosting activity; the negative button has no listener,
 * so it only closes the dialog.
 */
package com.dradatro.findestablishmentsmodule.nuevo.ui.fragments

import android.app.AlertDialog
import android.view.View

class BAFEMapsViewFragmentCancelListener(val fragment: BAFEMapsViewFragment): View.OnClickListener {
    override fun onClick(view: View?) {
        // A new dialog is built on every click, against the fragment's current context.
        AlertDialog.Builder(fragment.requireContext())
            .setTitle("Cartera Solidaria")
            .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            .setPositiveButton("Aceptar", CancelConfirmListener(this))
            .setNegativeButton("Cancelar", null)
            .create()
            .show()
    }
}
