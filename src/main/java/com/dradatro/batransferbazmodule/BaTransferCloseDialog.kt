/*
 * Shows a cancel-confirmation dialog. Aceptar finishes the given activity unless it is already
 * destroyed, and Cancelar only dismisses the dialog.
 */
package com.dradatro.batransferbazmodule

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AlertDialog

object BaTransferCloseDialog {

    fun showCloseDialog(context: Context, activity: Activity) {
        // The dialog is built on context, which need not be the activity it closes.
        AlertDialog.Builder(context)
            .setTitle("Banca Ejemplo")
            .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            .setPositiveButton("Aceptar") { _, _ ->
                if (!activity.isDestroyed)
                    activity.finish()
            }
            .setNegativeButton("Cancelar", null)
            .create()
            .show()
    }
}
