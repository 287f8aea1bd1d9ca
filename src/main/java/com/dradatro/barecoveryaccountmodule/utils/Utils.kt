/*
 * Holds the recovery-account state shared across screens in one singleton, and shows a
 * confirm-or-cancel dialog. The entered folio, CURP, OTP code and user response live in mutable
 * fields here, so every caller reads and overwrites the same values. cancelProcesDialog builds a
 * non-cancelable simple dialog and keeps it in simpleDialog. A fragment-lifecycle callback clears
 * that field once the same dialog fragment is destroyed.
 */
package com.dradatro.barecoveryaccountmodule.utils

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.barecoveryaccountmodule.R
import com.dradatro.barecoveryaccountmodule.data.responses.ValidateFolioCurpResponse

object Utils {
    // Datos usuario
    var folioSave: String = StringDecoder.decode("28392")
    /**
     * Both fields start from the same decoded string as folioSave.
     */
    var curpSave: String = StringDecoder.decode("28392")
    var otpCode: String = StringDecoder.decode("28392")
    /**
     * Nullable, and it is the same type as userData2, which is lateinit instead.
     */
    var userData: ValidateFolioCurpResponse? = null
    /**
     * Shared by every call to cancelProcesDialog; each call replaces it, and the destroy callback
     * resets it to null.
     */
    var simpleDialog: BACUDialogGeneric? = null

    @JvmField val patternMayus: String = StringDecoder.decode("28389")
    @JvmField val patternMinus: String = StringDecoder.decode("28390")
    @JvmField val patterNums: String = StringDecoder.decode("28387")
    @JvmField val patterNoRepeat: String = StringDecoder.decode("28386")
    @JvmField val patternNo123: String = StringDecoder.decode("28391")
    @JvmField val patterNoABC: String = StringDecoder.decode("28385")
    @JvmField val patternCurp: String = StringDecoder.decode("28388")

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var userData2: ValidateFolioCurpResponse

    // Cancelar proceso
    fun Activity.cancelProcesDialog(fragmentManager: FragmentManager, message:String,action:(Boolean) -> Unit){

        // Uses the accept button as the confirm path, so action only ever receives true; the
        // cancel button just dismisses.
        val typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG
        val data = BACUGenericViewModel(
            titleDialog = StringDecoder.decode("28399"),
            bodyMessage = when (message) {
                // If message matches either decoded key, the matching string resource is shown;
                // any other text is shown as it is.
                StringDecoder.decode("28398") -> getString(R.string.back_message_cancel_process)
                StringDecoder.decode("28397") -> getString(R.string.back_message_out)
                else -> message
            },
            buttonAceptTopTitle = StringDecoder.decode("28400"),
            buttonCancelBottomTitle = StringDecoder.decode("28401"),
            onClickTopAceptListener = { _ ->
                simpleDialog?.dismiss()
                action(true)
            },
            onClickBottomCancelListener = { _ ->
                simpleDialog?.dismiss()
            }
        )
        // A new dialog is built on every call, even when a previous one may still be showing.
        simpleDialog = BACUDialogGeneric(
            typeDialog = typeDialog,
            model = data,
            isCancelable = false
        )
        // Kept in a local value so the callback matches this exact instance, not whatever
        // simpleDialog holds later.
        val dialog = simpleDialog
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === dialog) {
                    // The identity check stops a later call's dialog from being cleared when an
                    // older dialog is destroyed.
                    if (simpleDialog === dialog) simpleDialog = null
                    // Unregisters after its own dialog is gone, so callbacks do not pile up across
                    // calls.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                }
            }
        }, false)
        // The dialog was just created, so isAdded is false and show runs; a null field makes the
        // comparison false and skips it.
        if (simpleDialog?.isAdded == false){
            simpleDialog?.show(fragmentManager, StringDecoder.decode("28402"))
        }
    }
}
