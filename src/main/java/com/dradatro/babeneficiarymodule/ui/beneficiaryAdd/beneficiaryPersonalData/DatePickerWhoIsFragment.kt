/*
 * Shows a date picker that opens on today and is capped at today, so future dates cannot be
 * chosen. The chosen date goes to the listener passed at construction, which does nothing by
 * default.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerWhoIsFragment(private val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }) : DialogFragment(),
    DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        // The cap uses the same Calendar instant as the opening date.
        dialog.datePicker.maxDate = today.timeInMillis

        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // The arguments are reordered to day, month, year. The month stays zero-based as
        // DatePicker reports it, so January arrives as 0.
        listener(dayOfMonth, month, year)
    }

}
