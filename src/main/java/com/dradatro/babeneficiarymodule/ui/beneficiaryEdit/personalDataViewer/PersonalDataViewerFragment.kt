/*
 * Shows a beneficiary's name, birthday and relationship read-only from the Beneficiary given to
 * the constructor. The host activity's back-press action button stays off while the fragment
 * lives. initView fills the labels through mBinding, so initBinding must run first.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataViewer

import android.os.Bundle
import android.view.View
import app.binding.views.BeneficiaryBaseBinding2
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.BABERelationship
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class PersonalDataViewerFragment(private val beneficiary: Beneficiary) :
    BACUBaseFragment() {

    private lateinit var mBinding: BeneficiaryBaseBinding2

    override fun getLayout(): Int = R.layout.fragment_datos_personales

    override fun initBinding(view: View) {
        mBinding = BeneficiaryBaseBinding2.bind(view)
    }

    /**
     * The host must be a BeneficiaryActivity or this cast throws; onDestroy turns the button back
     * on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        mBinding.nameView.text = beneficiary.fullName
        mBinding.birthDateView.text = beneficiary.personalData.birthday
        // The relationship is stored as an id and is shown as the description that
        // BABERelationship.createById returns for it.
        mBinding.relationshipView.text = BABERelationship.createById(beneficiary.personalData.relationship).description
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }


}
