/*
 * Asks the user to confirm cancelling; Aceptar runs the callback with true, drops the shared prefs
 * reference and wipes this module's private preferences file.
 */
package com.dradatro.baupdatedatausermodule.commons

import android.app.AlertDialog
import android.content.Context

object Dialog {
    fun setDialogCancelProcess(context: Context, message: String? = null, action: (Boolean) -> Unit) {
        val builder = AlertDialog.Builder(context).apply {
            setTitle("Bienestar Azteca")
            // A null message falls back to the default cancel question.
            setMessage(message ?: "¿Estás seguro de cancelar el proceso de tu operación?")
            setPositiveButton("Aceptar"){ _, _ ->
                action(true)
                //Remove Sharedpreferences
                Singleton.instance.prefs = null
                val sharedPreferences = context.getSharedPreferences("BAUpdateDataUserModule", Context.MODE_PRIVATE)
                sharedPreferences.edit().also {
                    it.clear()
                    it.apply()
                }.apply()
            }
            // Cancelar only dismisses, so the callback is never invoked with false.
            setNegativeButton("Cancelar", null)
        }
        builder.create()
        builder.show()
    }
}
