/*
 * Builds an AlertDialog from a title, an optional message and up to two optional buttons, and
 * shows it at once. The shorter overloads forward to the full one and fill in fixed Spanish
 * labels, so every dialog goes through the same builder path.
 */
package com.dradatro.bacommonutils.utils.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

class BACUAlertDialogs{
    companion object {
        @JvmStatic
        fun alertDialogShow(
            context:Context,
            title:String,
            message:String?=null,
            btnOkText:String?= null,
            btnOkClick:((DialogInterface)->Unit)?=null,
            btnCancelText:String?= null,
            btnCancelClick:((DialogInterface)->Unit)?=null
        ):AlertDialog{

            val builder = AlertDialog.Builder(context)
            builder.setTitle(title)
            // The message and each button are added only when non-null and non-empty, so an empty
            // label leaves that button out.
            message?.let {if(it.isNotEmpty()) builder.setMessage(it) else it }
            btnOkText?.let {
                if(it.isNotEmpty()){
                    // The dialog is cancelled first, and then the optional callback receives it.
                    builder.setPositiveButton(it) {dialog,which->
                        dialog.cancel()
                        btnOkClick?.invoke(dialog)
                    }
                }
            }
            btnCancelText?.let {
                if(it.isNotEmpty()){
                    builder.setNegativeButton(it) {dialog,_ ->
                        dialog.cancel()
                        btnCancelClick?.invoke(dialog)
                    }
                }
            }

            // The dialog is shown before it is returned, so the caller gets a live dialog it can
            // dismiss.
            return builder.create().also { it.show() }
        }
        @JvmStatic
        fun alertDialogShow(
            context:Context,
            title:String,
            message:String?=null,
            btnOkText:String?= null,
            btnOkClick:((DialogInterface)->Unit)?=null
        ):AlertDialog{
            return alertDialogShow(context, title, message, btnOkText, btnOkClick, "Cancelar", null)
        }
        @JvmStatic
        fun alertDialogShow(context:Context,title:String,message:String?=null):AlertDialog{
            return alertDialogShow(context, title, message, "Aceptar", null, "Cancelar", null)
        }
    }
}
