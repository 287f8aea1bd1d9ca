/*
 * Static error screen that shows only the app version and the DIGITAL_CARD error code, both taken
 * from the common utilities. initView reads the lateinit mBinding, so initBinding must have run
 * before it. Unlike WarningDialogFragment, this screen leaves the status bar alone and sets no
 * click listeners, so it offers no button of its own to retry or exit.
 */
package com.dradatro.badigitalcardmodule.ui.errorDialog.errorDailogOptionsHome

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.badigitalcardmodule.R
import generated.module.views.binding.FragmentErrorDialogOptionsHomeBinding
import protection.strings.StringDecoder

class ErrorDialogOptionsHomeFragment : BACUBaseFragment(){

    companion object {
        val TAG = StringDecoder.decode("22922")

        @JvmStatic
        fun newInstance(): ErrorDialogOptionsHomeFragment {
            return ErrorDialogOptionsHomeFragment()
        }
    }

    lateinit var mBinding : FragmentErrorDialogOptionsHomeBinding

    override fun getLayout(): Int {
        return R.layout.fragment_error_dialog_options_home
    }

    override fun initBinding(view: View) {
        mBinding = FragmentErrorDialogOptionsHomeBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.errorInformation.text = BACUErrorIdentification.DIGITAL_CARD.code
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }
}
