package com.dradatro.basecurityquestions

import android.app.Activity

import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel

/**
 * Dialogs Commons
 */
object SQUtils {
	private var simpleDialog: BACUDialogGeneric? = null

	fun cancelProcesDialog(
		act: Activity,
		fragmentManager: FragmentManager,
		message: String,
		action: (cancel: Boolean) -> Unit
	) {
		val msg = when (message) {
			StringDecoder.decode("32019") -> act.getString(R.string.back_message_out)
			StringDecoder.decode("32020") -> act.getString(R.string.back_message_cancel_process)
			else -> message
		}

		simpleDialog = BACUDialogGeneric(
			BACUTypeDialogGeneric.SIMPLE_DIALOG,
			BACUGenericViewModel(
				title = StringDecoder.decode("32021"),
				description = msg,
				textPrimaryButton = StringDecoder.decode("32022"),
				textSecondaryButton = StringDecoder.decode("32023"),
				actionPrimaryButton = {
					simpleDialog?.dismiss()
					action(true)
				},
				actionSecondaryButton = {
					simpleDialog?.dismiss()
				}
			),
			isCancelable = false
		)
		if (simpleDialog?.isAdded == false) {
			simpleDialog?.show(
				fragmentManager,
				StringDecoder.decode("32024")
			)
		}
	}
}
