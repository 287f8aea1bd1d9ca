/*
 * Shows a success screen after a beneficiary is added, greeting the user by the first name read
 * from secured preferences. Tapping the button returns to the beneficiary home. Back press on the
 * hosting activity is disabled while the fragment lives and re-enabled in onDestroy.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryAdded

import android.os.Bundle
import android.view.View

import app.config.PrefKey
import app.binding.views.AddSuccessBaseBinding

import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BeneficiaryAddedFragment : BACUBaseFragment() {

    companion object {
        private val TAG = BeneficiaryAddedFragment::class.java.simpleName
        fun getTAG(): String = TAG
        @JvmStatic
        fun newInstance() = BeneficiaryAddedFragment()
    }

    lateinit var mBinding: AddSuccessBaseBinding
    private var userName: String = ""

    override fun initBinding(view: View) {
        mBinding = AddSuccessBaseBinding.bind(view)
    }

    /**
     * Disables the activity's back action for this screen. The cast assumes the host is a
     * BeneficiaryActivity, and any other host throws a ClassCastException here.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        // The name is read as an encrypted string object and formatted into msg_beneficiary_added.
        userName = BACUAppInit.getBACUSecurity().getData(PrefKey.FIRST_NAME_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT).toString()
        mBinding.lblAddSuccess.text = getString(R.string.msg_beneficiary_added, userName)

        mBinding.button.setOnClickListener {
            // Replaces the content of R.id.lienzo with the home fragment, created with null and
            // true.
            backHandler.changeFragment(BABeneficiaryHomeFragment.newInstance(null, true), R.id.lienzo, BABeneficiaryHomeFragment.TAG)
        }
    }

    override fun onDestroy() {
        // Restores the back action that initDependency turned off.
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }

    override fun getLayout(): Int = R.layout.fragment_beneficiary_added
}
