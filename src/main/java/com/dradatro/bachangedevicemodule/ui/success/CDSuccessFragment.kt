/*
 * Shows the change-device success screen. initView reads mBinding, so initBinding must run before
 * it. Tapping the continue button sends a fixed communication model to BACUCommunication.goToOpen.
 */
package com.dradatro.bachangedevicemodule.ui.success

import android.os.Bundle
import android.view.View
import protection.strings.StringDecoder
import com.dradatro.bachangedevicemodule.R
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import generated.modules.changedevice.databinding.CdFragmentSuccessBinding

class CDSuccessFragment : BACUBaseFragment() {

    companion object {
        val TAG: String = StringDecoder.decode("17092")
    }

    /**
     * Assigned in initBinding; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: CdFragmentSuccessBinding

    override fun getLayout(): Int {
        return R.layout.cd_fragment_success
    }

    override fun initBinding(view: View) {
        mBinding = CdFragmentSuccessBinding.bind(view)
    }

    override fun initView(view: View) {
        // This changes the status bar of the whole activity window, not just this fragment's view.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        mBinding.btnContinuarMail.setOnClickListener{
            // The two values are fixed, so every tap sends the same request.
            val communicationModel = BACUCommunicationModel(24, 1)
            BACUCommunication.goToOpen(communicationModel)
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
