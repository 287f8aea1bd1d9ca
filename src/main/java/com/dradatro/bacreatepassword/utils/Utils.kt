/*
 * Holds shared session values for the password-creation flow and builds its dialogs, toasts and
 * date strings. The error builders fill a custom layout with the message, app version and an error
 * code, and finish the host activity when its button is pressed. The confirmation dialog is kept
 * in a private field so its button handlers can dismiss it. The progress helper blocks window
 * touches until a later call with false lifts the block.
 */
package com.dradatro.bacreatepassword.utils

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bacreatepassword.R
import com.dradatro.bacreatepassword.data.response.ValidateUserResponse
import com.dradatro.bacreatepassword.databinding.BacreatepasswordMessageErrorBinding

object Utils {

    /**
     * Last dialog built by cancelProcesDialog; each call replaces it, and the yes and no handlers
     * dismiss whichever instance is current.
     */
    private var simpleDialog: BACUDialogGeneric? = null
    //DATA
    var isUserLoggedIn: Boolean = true
    var body_push : String = StringDecoder.decode("21994")
    var userName: String = StringDecoder.decode("21995")
    var userDateBirth: String = StringDecoder.decode("21995")
    var userData: ValidateUserResponse?= null
    var otpSave: String = StringDecoder.decode("21995")

    /**
     * The dialog cannot be cancelled, so its close button, which finishes the activity, is the
     * only way out; callers can also dismiss it through the returned instance.
     */
    fun messageError(message : String, activity: FragmentActivity, tag: String): BACUDialogGeneric {
        val viewModel = BACUCustomViewModel(R.layout.bacreatepassword_message_error, { view ->
            val binding = BacreatepasswordMessageErrorBinding.bind(view)
            binding.txtErrorMsj.text = message
            binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
            binding.errorInformation.text = BACUErrorIdentification.UPDATE_PASSWORD.code
            binding.btnCerrarFelici.setOnClickListener {
                activity.finish()
            }
        })

        val dialog = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, customView = viewModel, isCancelable = false)
        dialog.show(activity.supportFragmentManager, tag)
        return dialog
    }

    /**
     * Builds the same layout, error code and close behaviour as messageError.
     */
    fun messageErrorUpdatePassword(message : String, activity: FragmentActivity, tag: String): BACUDialogGeneric {
        val viewModel = BACUCustomViewModel(R.layout.bacreatepassword_message_error, { view ->
            val binding = BacreatepasswordMessageErrorBinding.bind(view)
            binding.txtErrorMsj.text = message
            binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
            binding.errorInformation.text = BACUErrorIdentification.UPDATE_PASSWORD.code
            binding.btnCerrarFelici.setOnClickListener {
                activity.finish()
            }
        })

        val dialog = BACUDialogGeneric(BACUTypeDialogGeneric.ERROR_DIALOG, customView = viewModel, isCancelable = false)
        dialog.show(activity.supportFragmentManager, tag)
        return dialog
    }

    /**
     * The action receives true only from the yes button; the no button dismisses without calling
     * it.
     */
    fun cancelProcesDialog(
        act: Activity,
        fragmentManager: FragmentManager,
        message: String,
        action: (Boolean) -> Unit
    ){
        val type = BACUTypeDialogGeneric.SIMPLE_DIALOG
        // Two known keys are replaced by localized resource texts; any other message is shown as
        // passed.
        val message =  if(message == StringDecoder.decode("22000")) act.getString(R.string.back_message_out) else
            if(message == StringDecoder.decode("22001")) act.getString(R.string.back_message_cancel_process) else message
        val viewModel = BACUGenericViewModel(
            title = StringDecoder.decode("22002"),
            content = message,
            actionYes = StringDecoder.decode("22003"),
            actionNo = StringDecoder.decode("22004"),
            clickYes = {
                simpleDialog?.dismiss()
                action(true)
            },
            clickNo = {
                simpleDialog?.dismiss()
            }
        )
        // Assigned before show so the click lambdas, which read the field, reach this instance.
        simpleDialog = BACUDialogGeneric(type, viewModel, isCancelable = false)
        if(simpleDialog?.isAdded == false){
            simpleDialog?.show(fragmentManager, StringDecoder.decode("22005"))
        }
    }

    fun notificationCode(msg: String, context: Context){
        Toast.makeText(context,msg, Toast.LENGTH_LONG).show()
    }

    /**
     * Expects a zero-based month, as from a date picker, and builds day/month/year. For day 5,
     * month 0 and year 2024, the month becomes 1, and both single-digit parts get the prefix
     * before joining.
     */
    fun showDatePicker(day: Int, month: Int, year: Int, onShowPicker: (String) -> Unit) {
        val monthReplace = month + 1
        // Only one-digit values are prefixed, so 12 stays 12.
        val dayReplace = if (day.toString().length == 1) StringDecoder.decode("22019") + day else day.toString()
        val monthReplce = if (monthReplace.toString().length == 1) StringDecoder.decode("22019") + monthReplace else monthReplace.toString()
        val toData = "$dayReplace/$monthReplce/$year"
        Log.e("DATE_ENTER", "=> $toData")
        onShowPicker(toData)
    }

    /**
     * Passing true shows the fragment's progress overlay, and passing false hides it and restores
     * touch, so every show needs a matching call with false.
     */
    fun BACUBaseFragment.showLottieU(message: String?, bool: Boolean, activity: FragmentActivity) {
        if (bool){
            showProgressBarCustom(message, false)
            // Block touch input while the progress animation is shown
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } else {
            hideProgressBarCustom()
            activity.window?.clearFlags( WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }
}
