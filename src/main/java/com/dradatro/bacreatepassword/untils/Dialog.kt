/*
 * Builds and shows a confirmation dialog asking whether to cancel the operation. Only the positive
 * button calls action, and always with true; the negative button just closes the dialog.
 */
package com.dradatro.bacreatepassword.untils

import android.app.AlertDialog
import android.content.Context

object Dialog {

    fun setDialogCancelProcess(context: Context, action: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Finanzas Digitales")
        builder.setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
        builder.setPositiveButton("Aceptar") { dialogInterface, _ -> action(true) }
        builder.setNegativeButton("Cancelar", null)
        builder.create()
        builder.show()
    }
}
