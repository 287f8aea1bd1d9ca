/*
 * Shows a dialog asking the user to grant a permission in the system settings, which either opens
 * this app's details screen through the caller's launcher or closes the calling activity.
 */
package com.dradatro.baproximitymodule.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher

internal  object BAPROXDialogs {

    fun showSettingsDialog(context: Activity, resultLauncher: ActivityResultLauncher<Intent>) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(context)
        builder.setTitle("Mi Billetera")
        builder.setMessage("Para continuar con esta operación se necesita otorgar este permiso. Puedes aceptarlo en el apartado de configuraciones de tu dispositivo")
        builder.setPositiveButton("Configuracion") { dialog, which ->

            val intent: Intent = Intent()

            // Targets this package's app details screen; NO_HISTORY and EXCLUDE_FROM_RECENTS keep
            // that settings screen out of the back stack and the recents list once the user leaves
            // it.
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            intent.data = Uri.parse("package:${context.packageName}")
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)

            // Launching through the caller's ActivityResultLauncher means the callback the caller
            // registered runs when the user returns from settings.
            resultLauncher.launch(intent)
        }
        // Cancelling finishes the activity passed in, so the screen behind the dialog closes as
        // well.
        builder.setNegativeButton("Cancelar") { dialog, which ->
            context.finish()
        }
        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

}
