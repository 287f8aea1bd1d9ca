/*
 * Validates the beneficiary personal-data form and drives its View. Each check either returns a
 * result or shows a dialog or field error and clears the rejected input. The presenter keeps no
 * state beyond the View and Context it is built with, so the checks can run in any order.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdd.beneficiaryPersonalData

import android.content.Context
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.bacommonutils.utils.BACUDatesUtils
import java.util.ArrayList
import java.util.Calendar

class BeneficiaryPersonalDataPresenter(
    private val personalDataView : BeneficiaryPersonalDataContract.View,
    val context : Context) : BeneficiaryPersonalDataContract.Presenter {

    /**
     * The cutoff is today minus 18 years, keeping the current time of day. A birthday on or before
     * the cutoff counts as adult. A birthday exactly 18 years ago parses to midnight, which is
     * earlier than the cutoff, so it passes. An unparseable birthday yields null, fails both
     * comparisons and is treated as a minor.
     */
    override fun isBeneficiaryAdult(stgBirthday: String) {
        val date18 = Calendar.getInstance()
        date18.set(Calendar.YEAR, date18.get(Calendar.YEAR) - 18)
        val birthday = BACUDatesUtils.toDate("dd/MM/yyyy", stgBirthday)
        val stgMyDate18 = BACUDatesUtils.getDateString("dd/MM/yyyy", date18.time)

        if (birthday?.before(date18.time) == true || birthday?.compareTo(date18.time) == 0){
            // MAYOR DE 18 AÑOS
        }else{
            //MENOR DE EDAD
            personalDataView.showSimpleDialog("Menor de edad", "El beneficiario debe de ser mayor de edad.", "ACEPTAR", "")
            personalDataView.clearBeneficiaryBirthday()
        }
    }

    override fun validateField(idView: Int, value: String, isRequired: Boolean): Boolean {
        val responseValidation: Boolean
        // Empty values are always invalid, but only required fields get the field error. Non-empty
        // values need two or more characters and never show an error, so "A" returns false
        // silently.
        if (value.isEmpty()){
            if (isRequired){
                personalDataView.showEditTextError(idView)
            }
            responseValidation = false
        }else{
            responseValidation = value.length >= 2
        }
        return responseValidation
    }

    override fun validateMaximumPercentage(beneficiaryList: ArrayList<Beneficiary>, newPercent: Int) {
        var sumEffectivePercentage = 0
        beneficiaryList.forEach {
            sumEffectivePercentage += it.percentage
        }
        // The two checks run independently, so a 0 percent entry whose total still exceeds 100
        // shows both dialogs. For example, existing 60 and 30 plus a new 20 gives 110, which is
        // rejected.
        val totalpercentage = (sumEffectivePercentage + newPercent)
        if (totalpercentage > 100){
            personalDataView.showSimpleDialog("Porcentaje excedido",
                "El porcentaje de tus beneficiarios no puede ser mayor al 100 %", "ACEPTAR", "")
            personalDataView.clearBeneficiaryPercent()
        }
        if (newPercent == 0){
            personalDataView.showSimpleDialog("Porcentaje invalido",
                "El porcentaje de tus beneficiarios no puede ser igual a 0 %", "ACEPTAR", "")
            personalDataView.clearBeneficiaryPercent()
        }

    }
}
