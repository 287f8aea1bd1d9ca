/*
 * Shows the success screen of the phone-to-phone flow. Its continue button pops the current
 * fragment through the back handler. mBinding is set in initBinding and used by the listener set
 * up in initView.
 */
package com.dradatro.baphonetophone.ui.sucess

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baphonetophone.R
import generated.modules.phonetophone.databinding.FragmentPhoneToPhoneSucessBinding

class PhoneToPhoneSucessFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentPhoneToPhoneSucessBinding

    override fun getLayout(): Int = R.layout.fragment_phone_to_phone_sucess

    override fun initBinding(view: View) {
        mBinding = FragmentPhoneToPhoneSucessBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.btnContinue.setOnClickListener {
            getBackHandler().apply {
                // Goes back to the earlier screen in the stack instead of opening a new one.
                popFragment()
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    companion object {
        /**
         * Computed once, when the companion object is first used.
         */
        val TAG: String = StringDecoder.decode("26866")

        @JvmStatic
        fun newInstance() = PhoneToPhoneSucessFragment()
    }
}
