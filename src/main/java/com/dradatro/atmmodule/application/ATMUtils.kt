/*
 * Shows a non-cancelable simple confirmation dialog whose message is picked from the process key,
 * and whose accept button runs a process-specific reaction: calling the callback with true, or
 * dismissing the dialog and finishing the activity. The current dialog is held in the shared
 * simpleDialog field, which both button lambdas read when clicked. A fragment lifecycle callback
 * clears that field once the dialog it created is destroyed, so a stale reference does not outlive
 * its fragment.
 */
package com.dradatro.atmmodule.application

import android.app.Activity
import android.app.Dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel

object ATMUtils {

    private var simpleDialog: BACUDialogGeneric? = null


    fun procesDialog(act : Activity,fragmentManager: FragmentManager,process : String,action: (success : Boolean) -> Unit){
        val typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // Any process key not listed falls through to a default message.
        val valueCodigo = when(process){
            StringDecoder.decode("12111") -> StringDecoder.decode("12112")
            StringDecoder.decode("12109") -> StringDecoder.decode("12110")
            StringDecoder.decode("12107") -> StringDecoder.decode("12108")
            else -> StringDecoder.decode("12113")
        }

        // The accept button reacts according to the process that opened the dialog
        val onClickButtonAccept: (Dialog) -> Unit = { _: Dialog ->
            when(process){
                StringDecoder.decode("12101") -> action(true)
                StringDecoder.decode("12100") -> {
                    simpleDialog?.dismiss()
                    act.finish()
                }
                // This key, and any unlisted key, takes no step on accept.
                StringDecoder.decode("12099") -> {}
            }

        }

        // Dismisses whatever dialog the field holds at click time, which is the latest one shown.
        val onClickButtonCancel: (Dialog) -> Unit = { _: Dialog ->
            simpleDialog?.dismiss()
        }

        val dialogGenericModel = BACUGenericViewModel(
            StringDecoder.decode("12114"),
            valueCodigo,
            buttonAceptTopTitle = StringDecoder.decode("12115"),
            buttonCancelBottomTitle = StringDecoder.decode("12116"),
            onClickTopAceptListener = onClickButtonAccept,
            onClickBottomCancelListener = onClickButtonCancel
        )
        simpleDialog = BACUDialogGeneric(
            typeDialog,
            dialogGenericModel,
            isCancelable = false)
        // Shows the fragment only if it is not already attached to a manager.
        if (!simpleDialog!!.isAdded) {
            simpleDialog!!.show(fragmentManager, StringDecoder.decode("12117"))
        }
        // A local copy pins this call's instance, since the field may be replaced by a later call
        // before this one is destroyed.
        val shownDialog = simpleDialog
        fragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) {
                if (f === shownDialog) {
                    // Unregistering stops callbacks from piling up across repeated calls.
                    fm.unregisterFragmentLifecycleCallbacks(this)
                    // Clears the field only if no newer dialog has replaced it; otherwise the
                    // newer dialog's buttons would lose their dismiss target.
                    if (simpleDialog === shownDialog) simpleDialog = null
                }
            }
        }, false)

    }
}
