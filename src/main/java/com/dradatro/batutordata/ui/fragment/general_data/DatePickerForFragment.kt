/*
 * Shows a date picker dialog that opens on today's date with later dates blocked, and passes the
 * chosen date to a callback.
 */
package com.dradatro.batutordata.ui.fragment.general_data

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerForFragment(private val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(requireContext(), this, year, month, day)
        // Capping maxDate at the current moment keeps future dates from being selected.
        dpd.datePicker.maxDate = c.timeInMillis
        return dpd
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // Month stays zero-based as Calendar gives it, so January arrives as 0.
        listener(day, month, year)
    }

}
