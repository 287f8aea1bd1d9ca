/*
 * Builds a coloured QR bitmap from a payload made of BACQRConstants values or decoded defaults. It
 * also sets a balance flag in the security store and shows a confirm dialog for cancelling a
 * process. The dialog is kept in one shared field so that its button callbacks can dismiss it.
 * Each call replaces that field.
 */
package com.dradatro.bachargeqrmodule.common

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException

import chargeqr.app.resources.R

object BACQRUtils {


    /**
     * Shared across calls, and each cancelProcesDialog call overwrites it. The listeners read it
     * when clicked, so they dismiss whichever dialog was created last.
     */
    private var simpleDialog: BACUDialogGeneric? = null

    fun generateCodeBitmap(
        text: String,
        context: Context,
        onSuccess : (Bitmap) -> Unit,
        onError : () -> Unit
    ){
        val colorQR = ContextCompat.getColor(context, R.color.v2_green)

        // A null constant falls back to a fixed decoded default, so setting these fields at
        // runtime changes the payload.
        val qrIdentifiers = BACQRConstants.QR_IDENTIFIERS ?: StringDecoder.decode("17209")
        val idApp = BACQRConstants.ID_APP ?: StringDecoder.decode("17210")

        val newText = text.replace(StringDecoder.decode("17211"),StringDecoder.decode("17212"))
        // Puts the app id into the identifiers template before it is joined with the prefix and
        // the cleaned text.
        val newQrIdentifier = qrIdentifiers.replace(StringDecoder.decode("17213"),idApp)

        // QR payload: prefix + identifiers (with the app id filled in) + text
        val newQR = (BACQRConstants.QR_STR ?: StringDecoder.decode("17214")) +newQrIdentifier + newText

        // The bitmap and the matrix are both 1000 by 1000, so indices 0 through 999 give one pixel
        // per matrix cell.
        val bitmap = Bitmap.createBitmap(1000, 1000, Bitmap.Config.ARGB_8888)
        val qrMultiFormatWriter = MultiFormatWriter()

        try {
            val bitMatrix = qrMultiFormatWriter.encode(newQR, BarcodeFormat.QR_CODE, 1000, 1000)
            for (x in 0..999) {
                for (y in 0..999) {
                    // Set cells get the v2_green resource colour and the rest are white.
                    bitmap.setPixel(x, y, if (bitMatrix[x, y]) colorQR else Color.WHITE)
                }
            }
        } catch (e: WriterException) {
            // A WriterException is reported through onError and onSuccess is skipped.
            onError()
            return
        }

        onSuccess(bitmap)
    }

    fun updateBalance(){
        // Writes true under the SALDO_FLAG key name in the app's security store.
        BACUAppInit.getBACUSecurity().saveData(BACUKeysSecurity.SALDO_FLAG.name, true)
    }

    fun cancelProcesDialog(
        act: Activity,
        fragmentManager: FragmentManager,
        message: String,
        action: (Boolean) -> Unit
    ){
        val type = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // Two decoded keywords map to localized strings, and any other message is shown as given.
        val msg = when(message){
            StringDecoder.decode("17200") -> act.getString(R.string.back_message_cancel_process)
            StringDecoder.decode("17199") -> act.getString(R.string.back_message_out)
            else -> { message }
        }
        // Accept dismisses the dialog, then calls action(true). Cancel only dismisses it, so
        // action is never called with false.
        val model = BACUGenericViewModel(
            titleDialog = StringDecoder.decode("17201"),
            bodyMessage = msg,
            buttonCancelBottomTitle = StringDecoder.decode("17202"),
            buttonAceptTopTitle = StringDecoder.decode("17203"),
            onClickTopAceptListener = {
                simpleDialog?.dismiss()
                action(true)
            },
            onClickBottomCancelListener = {
                simpleDialog?.dismiss()
            }
        )
        // Because isCancelable is false, the dialog closes only through its two buttons.
        simpleDialog = BACUDialogGeneric(typeDialog = type, model = model, isCancelable = false)
        if (!simpleDialog!!.isAdded) {
            simpleDialog!!.show(fragmentManager, StringDecoder.decode("17204"))
        }
    }
}
