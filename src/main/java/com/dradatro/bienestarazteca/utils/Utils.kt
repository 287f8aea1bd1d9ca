/*
 * Shared helpers: a time-window check against a JSON schedule, a confirmation dialog, a
 * touch-blocking progress overlay for fragments and an error dialog. validateTimeTransfer parses
 * transferTime into time, so transferTime must be set first and time holds the last parsed window.
 * The dialog helpers keep their BACUDialogGeneric in object-level fields shared by all callers,
 * and each call replaces the earlier reference.
 */
package com.dradatro.bienestarazteca.utils

import android.app.Activity
import android.view.WindowManager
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
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.data.model.BAWCTimeData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import generated.views.error.databinding.BaLayoutErrorBinding
import java.lang.reflect.Type
import java.text.ParseException
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object Utils {

    /**
     * JSON text that Gson maps onto BAWCTimeData; a blank value makes validateTimeTransfer return
     * false without parsing.
     */
    var transferTime: String = StringDecoder.decode("39355")

    /**
     * Overwritten by every validateTimeTransfer call that gets past the blank check.
     */
    var time: BAWCTimeData =
        BAWCTimeData(StringDecoder.decode("39356"), StringDecoder.decode("39357"))

    fun validateTimeTransfer(): Boolean {
        if(transferTime.isNotBlank()){
            val typeToken: Type = object : TypeToken<BAWCTimeData>() {}.type
            time = Gson().fromJson(transferTime, typeToken)
            val currentDate  = getCurrentDate()
            val sdf = SimpleDateFormat(StringDecoder.decode("39375"), Locale.ROOT)
            // parse with a ParsePosition returns null instead of throwing, so an unparsable start
            // or end falls back to a fixed default that is parsed with the throwing overload.
            val startTime =
                sdf.parse(time.start, ParsePosition(0)) ?: sdf.parse(StringDecoder.decode("39376"))!!
            val endTime =
                sdf.parse(time.end, ParsePosition(0))?.time ?: sdf.parse(StringDecoder.decode("39377"))!!.time

            // The window excludes both ends: with start 1000 ms and end 5000 ms, 1000 and 5000 are
            // rejected and 1001 through 4999 are accepted.
            if ((startTime.time + 1) <= currentDate!!.time && currentDate.time < endTime) {
                return true
            }
        }
        return false
    }

    private fun getCurrentDate(): java.util.Date? {
        val simpleDateFormat = SimpleDateFormat(StringDecoder.decode("39358"), Locale.getDefault())

        try {
            // Formatting and then parsing the current time keeps only the fields the pattern
            // includes, so only those fields take part in the comparison.
            return simpleDateFormat.parse(simpleDateFormat.format(Date()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Shows a non-cancelable two-button dialog: the right button dismisses it and calls
     * action(true), the left only dismisses it, so action is never called with false.
     */
    fun cancelProcesDialog(
        activity: Activity,
        supportFragmentManager: FragmentManager,
        action: (Boolean) -> Unit
    ){
        // The button lambdas read simpleDialog when clicked, not when built, so they dismiss
        // whichever dialog the field holds at that moment.
        simpleDialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.SIMPLE_DIALOG,
            BACUGenericViewModel(
                title = StringDecoder.decode("39362"),
                message = activity.getString(R.string.close_session),
                rightButtonText = StringDecoder.decode("39363"),
                leftButtonText = StringDecoder.decode("39364"),
                rightButtonAction = {
                    simpleDialog?.dismiss()
                    action.invoke(true)
                },
                leftButtonAction = {
                    simpleDialog?.dismiss()
                }
            ),
            isCancelable = false
        )
        if (!simpleDialog!!.isAdded)
            simpleDialog!!.show(supportFragmentManager, StringDecoder.decode("39365"))
    }

    internal var simpleDialog: BACUDialogGeneric? = null


    /**
     * Showing the overlay also sets FLAG_NOT_TOUCHABLE on the activity window, so touches are
     * blocked until a call with show false clears it; calls must come in pairs or the window stays
     * untouchable.
     */
    fun BACUBaseFragment.showLottieU(message: String?, show: Boolean, activity: FragmentActivity) {
        if (show) {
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

    private var dialogError: BACUDialogGeneric? = null

    private var dialogSuccess: BACUDialogGeneric? = null


    fun messageErrorGenerateReference(
        message: String,
        activity: FragmentActivity,
        tag: String,
        onActionClick: () -> Unit
    ): BACUDialogGeneric? {
        // Each call replaces dialogError; the close button dismisses the dialog this call created
        // before running onActionClick.
        var dialog: BACUDialogGeneric? = null
        // dialog is declared as null first so the click lambda can capture it; the lambda runs
        // after assignment and sees the built dialog.
        dialog = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            customView = BACUCustomViewModel(
                R.layout.ba_layout_error,
                {
                    BaLayoutErrorBinding.bind(it).apply {
                        txListo.text = StringDecoder.decode("39354")
                        txtErrorMsj.text = message
                        versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                        // The error code shown is always the HOME code, whoever calls this.
                        errorInformation.text = BACUErrorIdentification.HOME.code
                        btnCerrarFelici.setOnClickListener {
                            dialog?.dismiss()
                            onActionClick()
                        }
                    }
                }
            ),
            isCancelable = false
        )
        dialogError = dialog
        // Shown through the activity's fragment manager under the caller's tag; the returned
        // reference lets the caller dismiss it later.
        dialogError!!.show(activity.supportFragmentManager, tag)
        return dialogError
    }

}
