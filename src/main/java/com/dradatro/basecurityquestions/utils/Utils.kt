/*
 * Builds and shows an error dialog whose custom layout is filled from the given message, the app
 * version name and a fixed error code, and also holds a mutable alternative phone number value.
 * The most recently shown dialog is kept in a private shared field that each call overwrites.
 */
package com.dradatro.basecurityquestions.utils

import androidx.fragment.app.FragmentActivity
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.basecurityquestions.R
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.basecurityquestions.databinding.FragmentErrorViewBinding as ErrorViewBinding

object Utils {

    /**
     * Public and mutable, so any caller can replace the value decoded at initialization.
     */
    var numberPhoneAlternative: String = StringDecoder.decode("32198")
    private var simpleDialog: BACUDialogGeneric? = null

    /**
     * Builds an error dialog, shows it under the given tag and returns it. The dialog is also kept
     * in the shared field, and its close button dismisses that same dialog.
     */
    fun messageError(message: String, activity: FragmentActivity, tag: String): BACUDialogGeneric? {

        // Declared before it is built so the close-button listener inside the view callback can
        // capture it; by the time that listener runs, the variable already holds the dialog.
        var dialog: BACUDialogGeneric? = null
        dialog =
            BACUDialogGeneric(
                BACUTypeDialogGeneric.ERROR_DIALOG,
                null,
                BACUCustomViewModel(
                    R.layout.fragment_error_view,
                    { view ->
                        val binding = ErrorViewBinding.bind(view)
                        binding.txListo.text = StringDecoder.decode("32194")
                        binding.txtErrorMsj.text = message
                        binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        binding.errorInformation.text = BACUErrorIdentification.SECURITY_QUESTIONS.code
                        binding.btnCerrarFelici.setOnClickListener {
                            dialog?.dismiss()
                        }
                    }),
                false
            )
        // Replaces any dialog kept from an earlier call; the earlier one is not dismissed here.
        simpleDialog = dialog

        val fragmentManager = activity.supportFragmentManager
        simpleDialog!!.show(fragmentManager, tag)
        return simpleDialog
    }


}
