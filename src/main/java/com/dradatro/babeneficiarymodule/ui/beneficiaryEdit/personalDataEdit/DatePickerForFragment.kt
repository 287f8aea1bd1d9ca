/*
 * Shows a date picker that opens on today and blocks later dates. It hands the chosen date to the
 * listener given at construction, which does nothing by default.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

class DatePickerForFragment(private val listener: (day: Int, month: Int, year: Int) -> Unit = { _, _, _ -> }) :
    DialogFragment(), DatePickerDialog.OnDateSetListener {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val today = Calendar.getInstance()
        val year = today.get(Calendar.YEAR)
        val month = today.get(Calendar.MONTH)
        val day = today.get(Calendar.DAY_OF_MONTH)

        // Create a new instance of DatePickerDialog and return it
        val dialog = DatePickerDialog(requireContext(), this, year, month, day)
        val datePicker = dialog.datePicker
        datePicker.maxDate = today.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, day: Int) {
        // The arguments are reordered to day, month, year. The month keeps DatePicker's zero-based
        // value, so March arrives as 2.
        listener(day, month, year)
    }

}
