/*
 * Shows the confirmation screen after an account update. It greets the user by the new name from a
 * BACDataUpdateResponse, when one was given, and shows the app version and the
 * UPDATE_DATA_CONTRACT code. Continue reports RESULT_OK to the launching activity and closes it.
 * Two factories exist: one passes the response in, and one leaves it unset.
 */
package com.dradatro.bacontractmodule.newAccountDone.ui

import android.app.Activity
import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacontractmodule.terminos.data.BACDataUpdateResponse

import app.res.contract.R
import app.res.contract.databinding.FragmentUrNewAccountDoneBinding

class URNewAccountDoneFragment : BACUBaseFragment() {
    companion object {
        val TAGAccDone: String = StringDecoder.decode("21647")

        @JvmStatic
        fun newInstancePass() = URNewAccountDoneFragment().apply { }

        @JvmStatic
        fun newInstance(loadDataRequest :  BACDataUpdateResponse) = URNewAccountDoneFragment().apply {
            loadData = loadDataRequest
        }
    }

    lateinit var mBinding: FragmentUrNewAccountDoneBinding
    /**
     * This is a lateinit field that only newInstance sets. initView checks
     * ::loadData.isInitialized before reading it, so both factories work.
     */
    private lateinit var loadData: BACDataUpdateResponse
    override fun getLayout(): Int = R.layout.fragment_ur_new_account_done

    override fun initBinding(view: View) {
        mBinding = FragmentUrNewAccountDoneBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // With no response, nameFluid is just the decoded suffix. Otherwise it is nombreNuevo
        // followed by that suffix.
        val nameFluid =  (if (::loadData.isInitialized) loadData.nombreNuevo else "") + StringDecoder.decode("21652")
        // The greeting is a decoded prefix followed by nameFluid.
        mBinding.lblCongratulationsMsg.text = StringDecoder.decode("21653") +  nameFluid
        mBinding.btnContinue.setOnClickListener {
            // The result is set before finish so the caller's activity result callback receives
            // RESULT_OK rather than the default canceled result.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
        mBinding.tvVersionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.tvInfoVersion.text = BACUErrorIdentification.UPDATE_DATA_CONTRACT.code
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
