/*
 * Builds and immediately shows a confirmation dialog that asks the user whether to cancel the
 * current operation.
 */
package com.dradatro.barurecoveryusermodule.utils

import android.app.AlertDialog
import android.content.Context

object Dialog {

    fun setDialogCancelProcess(context: Context, action: (status: Boolean) -> Unit) {
        val alertDialog = AlertDialog.Builder(context)
        with(alertDialog) {
            setTitle("Mi Cartera")
            setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            // Only acceptance reaches the callback, always with true; the negative button has no
            // listener and just dismisses.
            setPositiveButton("Aceptar") { _, _ ->  action(true)}
            setNegativeButton("Cancelar", null)
            create()
            show()
        }
    }
}
