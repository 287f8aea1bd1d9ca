/*
 * Keeps the gift-card flow's shared state (selected card, purchase confirmation, operators
 * response, amount and position counters) in one process-wide singleton, and offers helpers that
 * screens call directly. These helpers build non-cancelable dialogs, format balances, toggle a
 * loading overlay that blocks touches, and mark balance and movements data for reload in secure
 * storage. Both dialog builders write to the same simpleDialog field, so it always points at the
 * most recently created dialog.
 */
package com.dradatro.bagiftcardsmodule.util

import android.app.Activity
import android.view.WindowManager

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.bagiftcardsmodule.data.response.BAConfirmBuyResponse
import com.dradatro.bagiftcardsmodule.data.response.BAQueryOperatorsResponse
import com.dradatro.bagiftcardsmodule.data.response.GiftCardInformation

import java.text.NumberFormat
import java.util.Locale

import com.shared.resources.R
import com.shared.resources.databinding.WarningDialogBinding

object BAGCUtils {

    var positionAmount: Int = 0
    var serviceCards: Int = 0
    var push: String = StringDecoder.decode("23347")

    private var simpleDialog: BACUDialogGeneric? = null
    /**
     * The lateinit properties must be assigned before they are read, or Kotlin throws
     * UninitializedPropertyAccessException. Because they live in an object, the values stay for
     * the whole process and are shared by every screen.
     */
    lateinit var cardSelected: GiftCardInformation
    lateinit var confirmBuy: BAConfirmBuyResponse
    lateinit var dataOperators: BAQueryOperatorsResponse
    var amountCard = StringDecoder.decode("23347")

    fun cancelProcesDialog(act: Activity, fragmentManager: FragmentManager, message: String) {

        // Two known keys map to localized string resources, and any other text is shown as given.
        val mensaje = when (message) {
            StringDecoder.decode("23353") -> {
                act.getString(R.string.back_message_out)
            }
            StringDecoder.decode("23354") -> {
                act.getString(R.string.back_message_cancel_process)
            }
            else -> message
        }
        // A new dialog is built on every call and replaces the reference in simpleDialog. The main
        // button dismisses the dialog and finishes the activity, while the finish button only
        // dismisses it.
        simpleDialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(
                name = StringDecoder.decode("23355"),
                message = mensaje,
                buttonText = StringDecoder.decode("23356"),
                finishButtonText = StringDecoder.decode("23357"),
                onButtonClick = { simpleDialog?.dismiss();act.finish() },
                onFinishButtonClick = { simpleDialog?.dismiss() }
            ),
            isCancelable = false
        )

        if (!simpleDialog!!.isAdded) {
            simpleDialog!!.show(fragmentManager, StringDecoder.decode("23358"))
        }
    }

    fun messageError(
        message: String,
        activity: FragmentActivity,
        tag: String,
        close: Boolean,
    ): BACUDialogGeneric? {

        // The variable is declared before it is assigned so the click lambda can capture it. By
        // the time a click runs, it already holds the dialog, which lets the dialog dismiss
        // itself.
        var dialog: BACUDialogGeneric? = null
        dialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.ERROR_DIALOG,
            applicationSpecificViewModel =
            BACUCustomViewModel(
                layoutResourceId = R.layout.dialog_ba_warning,
                onBindingInflated = { view ->
                    val binding = WarningDialogBinding.bind(view)

                    binding.lblErrorTitle.setText(R.string.something_was_wrong)
                    binding.tvErrorMessage.setText(message)
                    binding.versionApp.setText(BACUGetNameVersionApp.getNameVersionApp())
                    binding.errorInformation.setText(BACUErrorIdentification.GIFTCARD.code)
                    binding.btnContinue.setOnClickListener {
                        // With close set to true the whole activity finishes and takes the dialog
                        // with it; otherwise only the dialog goes away.
                        if (close) activity.finish() else dialog?.dismiss()
                    }
                }
            ),
            isCancelable = false
        )
        // The shared field is overwritten without dismissing whatever dialog it held before.
        simpleDialog = dialog
        simpleDialog!!.show(activity.supportFragmentManager, tag)
        return simpleDialog
    }

    /**
     * Empty or non-numeric input throws NumberFormatException. US grouping with the default three
     * fraction digits turns "1234567.5" into "1,234,567.5" and "2.34567" into "2.346".
     */
    fun balanceFormatted(balance: String): String {
        val balanceD = balance.toDouble()
        return (NumberFormat.getNumberInstance(Locale.US).format(balanceD))
    }

    /**
     * Calls with loading true and false must be paired. FLAG_NOT_TOUCHABLE makes the window ignore
     * all touches until it is cleared in the else branch.
     */
    fun BACUBaseFragment.showLottieU(message: String?, loading: Boolean, activity: FragmentActivity) {
        if (loading) {

            showProgressBarCustom(message, false)
            activity.window?.setFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        } else {
            hideProgressBarCustom()
            activity.window?.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        }
    }

    fun reloadInformation() {
        val sBACUSecurity = BACUAppInit.getBACUSecurity()
        val lapse = sBACUSecurity.getData<Int>(
            BACUKeysSecurity.LAPSE_RECALL.name,
            BACUTypeObjectEncrypted.INT_OBJECT
        )
        // The stored lapse is cast to Int, so a missing or non-Int value throws here before any
        // flag is written.
        val dateToSave = BACUDatesUtils.getDateMoreSeconds(addSeconds = lapse as Int)
        //Custom para activar flag
        sBACUSecurity.saveData(BACUKeysSecurity.SALDO_FLAG.name, true)
        sBACUSecurity.saveData(BACUKeysSecurity.MOVEMENTS_FLAG.name, true)
        sBACUSecurity.saveData(BACUKeysSecurity.SALDO_TIMESTAMP.name, dateToSave)
        sBACUSecurity.saveData(BACUKeysSecurity.MOVEMENTS_TIMESTAMP.name, dateToSave)
        sBACUSecurity.saveData(BACUKeysSecurity.MOVEMENTS_LIST.name, StringDecoder.decode("23366"))
    }
}
