/*
 * Error screen for the digital card flow. It recolours the status bar, shows the app version and
 * the DIGITAL_CARD error code, and offers two ways out. Try again replaces the content of
 * R.id.lienzo with a new PriteRixViewFragment through the base class's back handler. The exit
 * layout finishes the activity and empties the back stack. initView reads the lateinit mBinding,
 * so initBinding must have run before it.
 */
package com.dradatro.badigitalcardmodule.ui.errorDialog

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.badigitalcardmodule.R
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixViewFragment
import generated.module.views.binding.FragmentWarningDialogBinding
import protection.strings.StringDecoder

class WarningDialogFragment : BACUBaseFragment(){

    companion object {
        val TAG = StringDecoder.decode("22911")

        @JvmStatic
        fun newInstance(): WarningDialogFragment {
            return WarningDialogFragment()
        }
    }

    lateinit var mBinding : FragmentWarningDialogBinding

    override fun getLayout(): Int {
        return R.layout.fragment_warning_dialog
    }

    override fun initBinding(view: View) {
        mBinding = FragmentWarningDialogBinding.bind(view)
    }

    override fun initView(view: View) {

        val window = requireActivity().window

        // The colour is set on the host activity's window, so it stays after this fragment is gone
        // unless another screen sets it again.
        window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)

        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.errorInformation.text = BACUErrorIdentification.DIGITAL_CARD.code

        mBinding.btnTryAgain.setOnClickListener {
            // A new instance is created on each tap, so the earlier screen is rebuilt from scratch
            // rather than resumed.
            getBackHandler().changeFragment(
                PriteRixViewFragment.newInstance(),
                R.id.lienzo,
                PriteRixViewFragment.TAG
            )
        }

        mBinding.exitLayout.setOnClickListener {
            getBackHandler().finisActivityAndEmptyBackStack()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
