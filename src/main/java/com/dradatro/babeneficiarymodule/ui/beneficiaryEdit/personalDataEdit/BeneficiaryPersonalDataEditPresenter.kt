/*
 * Checks input on the personal-data edit screen and reports each failure back through the view it
 * was built with.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit

import android.content.Context
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import java.util.Calendar
import java.util.Date

class BeneficiaryPersonalDataEditPresenter(private val personalDataEditView: BeneficiaryPersonalDataEditContract.View,
                                           val context: Context
) : BeneficiaryPersonalDataEditContract.Presenter {

    override fun isBeneficiaryAdult(stgBirthday: String) {
        // Latest birthday that still counts as an adult: today minus 18 years
        val adultCutoff = Calendar.getInstance()
        adultCutoff[Calendar.YEAR] = adultCutoff[Calendar.YEAR] - 18
        val actualBirthday: Date? = BACUDatesUtils.toDate("dd/MM/yyyy", stgBirthday)
        val todayDateRestedOfYears = BACUDatesUtils.getDateString("dd/MM/yyyy", adultCutoff.time)
        val result = actualBirthday?.compareTo(adultCutoff.time)
        // Rejects the birthday when it can't be parsed, or when it falls after the cutoff rather
        // than before or exactly on it. Someone born 17 years and 11 months ago is warned and has
        // the birthday cleared, while someone born 19 years ago passes.
        if (actualBirthday == null || !actualBirthday.before(adultCutoff.time) && result != 0) {
            val title = "Menor de edad"
            val body = "El beneficiario debe de ser mayor de edad."
            val returnBtn = "ACEPTAR"
            val cancelBtn = ""
            personalDataEditView.showSimpleDialog(title, body, returnBtn, cancelBtn)
            personalDataEditView.clearBeneficiaryBirthday()
        }
    }

    /**
     * Empty input flags the field only when it is required. A single character fails without an
     * error, so "A" returns false, and two or more characters pass.
     */
    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        if (value.isEmpty()) {
            if (isRequired) personalDataEditView.showEditTextError(idView)
            return false
        } else if (value.length < 2) return false
        return true
    }


}
