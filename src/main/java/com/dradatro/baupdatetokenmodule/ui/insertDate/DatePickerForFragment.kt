package com.dradatro.baupdatetokenmodule.ui.insertDate

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerForFragment(
    private val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }
) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * On creating, it creates a new calendar instance and sets it as the default date in the DatePickerDialog.
     * The current date is also the maximum selectable date.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = Calendar.getInstance().let {
        DatePickerDialog(
            requireContext(), this, it.get(Calendar.YEAR), it.get(
                Calendar.MONTH
            ), it.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // The limit is the moment the dialog opens, so future dates cannot be picked.
            datePicker.maxDate = it.timeInMillis
        }
    }

    /**
     * When setting the date, the day, month and year are passed to the lambda variable listener so that it is used where DatePickerForFragment is called.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The order changes to day, month, year. The month stays zero-based as the picker gives
        // it, so January is 0.
        listener(dayOfMonth, month, year)
    }
}
