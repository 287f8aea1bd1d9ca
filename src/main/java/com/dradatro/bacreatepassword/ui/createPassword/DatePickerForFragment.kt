/*
 * Shows a date picker that opens on today, blocks future dates, and passes the chosen date to a
 * lambda as day, zero-based month and year.
 */
package com.dradatro.bacreatepassword.ui.createPassword

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerForFragment(private val listener: (day: Int, month: Int, year:Int) -> Unit = { _, _, _ -> }) : DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c: Calendar = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)

        val picker = DatePickerDialog(requireContext(),this,year,month,day)

        // Capping the picker at the current time keeps future dates out of reach.
        picker.datePicker.maxDate = c.timeInMillis
        return picker
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The platform's year, month, day order is reordered to day, month, year, and the month
        // stays zero-based.
        listener(dayOfMonth, month, year)
    }
}
