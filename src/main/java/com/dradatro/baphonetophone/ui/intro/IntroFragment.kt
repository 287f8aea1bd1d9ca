/*
 * Shows the intro screen and sends the user on according to the device's NFC state. The NFC label
 * opens the system NFC settings. Each tap on continue reads the current NFC state: disabled NFC
 * replaces the lienzo container with ValidNfcFragment, and enabled NFC replaces it with
 * PhoneToPhoneFirstFragment, each using its TAG as the stack name. initView's listeners use
 * mBinding, so initBinding must run first.
 */
package com.dradatro.baphonetophone.ui.intro

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baphonetophone.R
import generated.modules.phonetophone.databinding.FragmentIntroBinding
import com.dradatro.baphonetophone.ui.PhoneToPhoneFirstFragment
import com.dradatro.baphonetophone.ui.validNfc.ValidNfcFragment

import mx.com.dradatro.bapaphonetophone.utils.NfcState
import mx.com.dradatro.bapaphonetophone.utils.deviceStateNfc
import mx.com.dradatro.bapaphonetophone.utils.startSettingsNfc

class IntroFragment : BACUBaseFragment() {

    /**
     * Set in initBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentIntroBinding

    override fun getLayout(): Int = R.layout.fragment_intro

    override fun initBinding(view: View) {
        mBinding = FragmentIntroBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.lblNFC.setOnClickListener {
            startSettingsNfc(requireActivity())
        }
        mBinding.btnContinue.setOnClickListener {
            // The state is read on every tap, not cached, so a change made in settings since the
            // screen opened is honoured.
            when (deviceStateNfc(requireActivity())) {
                NfcState.NFC_DISABLE -> {
                    getBackHandler().apply {
                        changeFragment(
                            fragment = ValidNfcFragment.newInstance(),
                            containerId = R.id.lienzo,
                            stackName = ValidNfcFragment.TAG
                        )
                    }
                }

                // Any state other than these two cases falls to the empty branch, and the tap does
                // nothing.
                NfcState.NFC_ENABLE -> {
                    getBackHandler().apply {
                        changeFragment(
                            fragment = PhoneToPhoneFirstFragment.newInstance(),
                            containerId = R.id.lienzo,
                            stackName = PhoneToPhoneFirstFragment.TAG
                        )
                    }
                }

                else -> {

                }
            }
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
