/*
 * Shows a non-cancelable confirmation dialog before leaving or cancelling a flow.
 * cancelProcesDialog maps two preset message keys to string resources and passes any other message
 * through as the body. The top button dismisses the dialog and calls action(true), while the
 * bottom button only dismisses it.
 */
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
	/**
	 * Holds the latest dialog built. The button listeners read this field, so they dismiss
	 * whichever dialog was built last.
	 */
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
				titleDialog = StringDecoder.decode("32021"),
				bodyMessage = msg,
				buttonAceptTopTitle = StringDecoder.decode("32022"),
				buttonCancelBottomTitle = StringDecoder.decode("32023"),
				onClickTopAceptListener = {
					simpleDialog?.dismiss()
					action(true)
				},
				onClickBottomCancelListener = {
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
