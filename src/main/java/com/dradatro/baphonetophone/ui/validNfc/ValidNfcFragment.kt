/*
 * Asks the user to turn on NFC and moves on once it is on. The continue button opens the system
 * NFC settings, and NotNow finishes the whole host activity. onResume runs again when the user
 * returns from settings, so the NFC check lives there. When NFC is enabled, onResume replaces the
 * lienzo container with PhoneToPhoneFirstFragment; otherwise the screen stays and waits.
 */
package com.dradatro.baphonetophone.ui.validNfc

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baphonetophone.R
import generated.modules.phonetophone.databinding.FragmentValidNfcBinding
import com.dradatro.baphonetophone.ui.PhoneToPhoneFirstFragment

import mx.com.dradatro.bapaphonetophone.utils.NfcState
import mx.com.dradatro.bapaphonetophone.utils.deviceStateNfc
import mx.com.dradatro.bapaphonetophone.utils.startSettingsNfc

class ValidNfcFragment : BACUBaseFragment() {

    lateinit var mBinding: FragmentValidNfcBinding

    override fun getLayout(): Int = R.layout.fragment_valid_nfc

    override fun initBinding(view: View) {
        mBinding = FragmentValidNfcBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        mBinding.NotNow.setOnClickListener {
            // Ends the host activity, not just this fragment, so the whole flow closes.
            requireActivity().finish()
        }
        mBinding.btnContinue.setOnClickListener {
            startSettingsNfc(requireActivity())
        }
    }

    override fun onResume() {
        super.onResume()
        // This also runs when the screen first appears, so if NFC is already on the screen is
        // passed over at once.
        when (deviceStateNfc(requireActivity())) {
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

    override fun initDependency(savedInstanceState: Bundle?) {}

    companion object {
        /**
         * Computed once; IntroFragment passes it as the stack name when it opens this screen.
         */
        val TAG: String = StringDecoder.decode("26872")

        @JvmStatic
        fun newInstance() = ValidNfcFragment()
    }
}
