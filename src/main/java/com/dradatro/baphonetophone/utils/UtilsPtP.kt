/*
 * Shared helpers for the phone-to-phone flow: user values read from the encrypted store, an error
 * dialog, and building a code URL. The vals are read from BACUAppInit's security store once, when
 * the object is first used, so later changes to the store are not seen. messageError keeps the
 * newest dialog in dialogError and clears that field when the showing activity is destroyed.
 * generateCodeBitmap fills the QRS template and passes the result to a callback on the caller's
 * thread.
 */
package com.dradatro.baphonetophone.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.baphonetophone.R
import generated.modules.phonetophone.databinding.ViewErrorPtpBinding

object UtilsPtP {
    /**
     * Holds the last dialog built; each messageError call replaces it, and each dialog's button
     * dismisses that dialog.
     */
    var dialogError: BACUDialogGeneric? = null
    /**
     * toString turns whatever object the store returns into text for these values.
     */
    val saldo : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.MONEY_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    /**
     * This value is cast rather than converted, so the stored object must already be a String.
     */
    val qrMagic : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.QR_MAGIC.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
    val numAccount : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.ACCOUNT_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    val firstLetterAppellidoPaterno : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.AP_PATERNO_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    val name : String = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
    /**
     * Template read by generateCodeBitmap; while it is null, that method uses a fixed fallback
     * template.
     */
    var QRS : String? = null

    /**
     * When verificar is 4, the button also finishes the activity; any other value only dismisses
     * the dialog. Returns the dialog that was just shown.
     */
    fun messageError(message: String, activity : FragmentActivity, verificar: Int): BACUDialogGeneric?{
        // Declared before the dialog is built so the button lambda can refer to it; the lambda
        // reads it at click time, after the assignment.
        var dialog: BACUDialogGeneric? = null
        dialog =
            BACUDialogGeneric(
                BACUTypeDialogGeneric.ERROR_DIALOG, customView = BACUCustomViewModel(
                    layout = R.layout.view_error_ptp,
                    bacuCustomViewCallback = {
                        val viewError = ViewErrorPtpBinding.bind(it)
                        viewError.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        viewError.errorInformation.text = BACUErrorIdentification.P2P.code
                        viewError.tvErrorQrRegis.text = message
                        viewError.btnContinuar.setOnClickListener {
                            when(verificar){
                                4->{
                                    dialog?.dismiss()
                                    activity.finish()
                                }
                                else->dialog?.dismiss()
                            }
                        }
                    }
                ),
                isCancelable = false
            )
        dialogError = dialog
        // Keeps a reference to this dialog so the observer below clears dialogError only if no
        // later call has replaced it.
        val shownDialog = dialogError
        // A new observer is added on every call. On ON_DESTROY it resets the field, so the dialog
        // is not held after its activity is gone.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY && dialogError === shownDialog) {
                dialogError = null
            }
        })
        // Shown through the activity's fragment manager under a fixed tag.
        dialogError!!.show(activity.supportFragmentManager,"errorRegQrScan")
        return dialogError
    }

    /**
     * Builds a URL string and passes it straight to onSuccess; nothing runs asynchronously.
     */
    fun generateCodeBitmap(text: String, onSuccess: (String) -> Unit) {
        val path = BACUAppInit.getAppContext().getString(R.string.base_uri)
        val appId = BACUAppInit.getAppContext().getString(R.string.id)
        // Swaps one fixed token in text for another before text is appended to the template.
        val name =text.replace(StringDecoder.decode("26884"),StringDecoder.decode("26885"))
        // Fills the two placeholders in QRS with the base_uri and id resources. If QRS is null,
        // the fixed fallback is used as it is.
        val template: String = QRS?.replace(StringDecoder.decode("26887"),path)?.replace(StringDecoder.decode("26888"),appId)?: StringDecoder.decode("26886")
        // The result is the template followed by the modified text; text without the token is
        // appended unchanged.
        val url = template+name
        onSuccess(url)
    }
}
