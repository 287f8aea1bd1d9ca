/*
 * Opens a date picker dialog set to today, with later dates blocked, and passes the chosen date to
 * the listener given to its constructor.
 */
package com.dradatro.bacreatepassword.ui.dateofbirth

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * The default listener ignores the date, so a picker built without an argument does nothing when a
 * date is chosen.
 */
class DatePicker(private val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }) :
    DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: android.widget.DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // Passes the values as day, month, year. The month is zero-based, so January arrives as 0.
        listener(dayOfMonth, month, year)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calender = Calendar.getInstance()
        val yy = calender.get(Calendar.YEAR)
        val mm = calender.get(Calendar.MONTH)
        val dd = calender.get(Calendar.DAY_OF_MONTH)
        val datePickerDialog = DatePickerDialog(requireContext(), this, yy, mm, dd)
        // Limits the choice to the current moment, so a future birth date cannot be picked.
        datePickerDialog.datePicker.maxDate = calender.timeInMillis
        return datePickerDialog
    }
}
