/*
 * Holds state shared across the module: a transfer time window, whether the current time falls
 * inside it, and a shortcut flag. enabledTransfer reads time_transfer and stores its result in
 * isOnTime, so it must run after the window is set and before isEnabled is read.
 * cancelProcesDialog shows a confirmation whose first button finishes the activity, and takes an
 * extra step first when isShortcut is true.
 */
package com.dradatro.baoperationsmodule.common

import android.app.Activity
import androidx.fragment.app.FragmentManager
import protection.strings.StringDecoder
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baoperationsmodule.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal object Utils {

    val isEnabled: Boolean
        /**
         * Java callers see getIsEnabled; the value is whatever enabledTransfer last stored, and
         * false before it has run.
         */
        @JvmName("getIsEnabled")
        get() = isOnTime

    fun enabledTransfer() {
        val format = StringDecoder.decode("26045")
        // The current time is formatted and reparsed with the same pattern as both bounds, so all
        // three are compared only on the fields that pattern keeps.
        val current_date = getCurrentDate(format)
        val sdf = SimpleDateFormat(format)
        // An empty or blank bound falls back to a decoded default; a bound that cannot be parsed
        // throws ParseException out of this method.
        val dateFrom: Long = if (time_transfer.start.isNotEmpty() && time_transfer.start.isNotBlank())
            sdf.parse(time_transfer.start)!!.time
        else
            sdf.parse(StringDecoder.decode("26047"))!!.time

        val end: Long = if (time_transfer.end.isNotEmpty() && time_transfer.end.isNotBlank())
            sdf.parse(time_transfer.end)!!.time
        else
            sdf.parse(StringDecoder.decode("26050"))!!.time

        // Transfers are enabled only strictly inside the configured time window
        isOnTime = current_date!!.time > dateFrom && current_date.time < end
    }

    /**
     * Returns null if the reparse fails, which makes enabledTransfer's !! throw.
     */
    fun getCurrentDate(format: String): Date? {
        var date: Date? = null
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        try {
            date = simpleDateFormat.parse(simpleDateFormat.format(Date()))
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date
    }

    /**
     * A decoded default window; assign a new BATimeData before calling enabledTransfer to check a
     * different one.
     */
    var time_transfer =
        BATimeData(StringDecoder.decode("26037"), StringDecoder.decode("26038"))

    var isOnTime = false

    /**
     * Kept in a field so the button handlers can dismiss the instance; each call replaces it.
     */
    private var simpleDialog: BACUDialogGeneric? = null

    fun cancelProcesDialog(act: Activity, fragmentManager: FragmentManager) {
        // The dialog is not cancelable, so it closes only through one of its two buttons.
        simpleDialog = BACUDialogGeneric(
            typeDialog = BACUTypeDialogGeneric.SIMPLE_DIALOG,
            model = BACUGenericViewModel(
                title = StringDecoder.decode("26041"),
                message = act.getString(R.string.back_message_out),
                titleButton1 = StringDecoder.decode("26042"),
                titleButton2 = StringDecoder.decode("26043"),
                onClickButton1 = {
                    if (isShortcut) {
                        // On the shortcut path, a saved flag is set to false and navigation is
                        // requested with model 1 before the activity finishes.
                        BACUAppInit.getBACUSecurity().saveData(
                            StringDecoder.decode("26035"),
                            false
                        )
                        BACUCommunication.goToOpen(BACUCommunicationModel(1))
                        act.finish()
                    } else {
                        act.finish()
                    }
                    simpleDialog?.dismiss()
                },
                onClickButton2 = { simpleDialog?.dismiss() }
            ),
            isCancelable = false
        )
        if (!simpleDialog!!.isAdded) simpleDialog!!.show(
            fragmentManager,
            StringDecoder.decode("26044")
        )
    }

    /**
     * Read when the first dialog button is pressed, to decide whether that button takes the
     * shortcut path.
     */
    public var isShortcut = false


}
