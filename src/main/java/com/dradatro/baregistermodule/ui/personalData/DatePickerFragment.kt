package com.dradatro.baregistermodule.ui.personalData

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerFragment(val listener: (day: Int, month: Int, year: Int) -> Unit) :
    DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        return DatePickerDialog(activity as Context, this, year, month, day).also {
            // Setting the maximum to the current moment stops a future date from being picked.
            it.datePicker.maxDate = c.timeInMillis
        }
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Arguments are reordered to day, month, year. The month stays zero-based, as Calendar
        // gives it, so January is 0.
        listener(day, month, year)
    }

}
