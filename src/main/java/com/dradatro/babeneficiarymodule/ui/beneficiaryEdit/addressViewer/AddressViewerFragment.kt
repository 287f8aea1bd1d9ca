/*
 * Shows a beneficiary's address read-only. The Beneficiary given to the constructor fills the
 * labels of the bound layout, and the host activity's back-press action button stays off while the
 * fragment lives. initView reads mBinding, so initBinding must run before it.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.addressViewer

import android.os.Bundle
import android.view.View
import app.binding.views.BeneficiaryBaseBinding
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class AddressViewerFragment(private val beneficiary: Beneficiary) :
    BACUBaseFragment() {

    lateinit var mBinding: BeneficiaryBaseBinding

    override fun getLayout(): Int = R.layout.fragment_address_viewer

    override fun initBinding(view: View) {
        mBinding = BeneficiaryBaseBinding.bind(view)
    }

    /**
     * The host must be a BeneficiaryActivity or this cast throws; onDestroy turns the button back
     * on.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        mBinding.nombreBeneficiario.text = beneficiary.shortAddress
        mBinding.lblPostalCode.text = beneficiary.address.postalCode
        mBinding.lblState.text = beneficiary.address.state
        mBinding.lblMunicipality.text = beneficiary.address.district
        mBinding.lblColonia.text = beneficiary.address.city
        // The country is fixed text, not read from the address.
        mBinding.tvPais2.text = "MÉXICO"
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }
}
