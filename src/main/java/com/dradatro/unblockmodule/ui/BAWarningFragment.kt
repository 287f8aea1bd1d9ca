/*
 * Shows a warning screen with a caller-supplied message, the app's version name and the
 * LOCK_UNLOCK error code. Its continue button pops the screen off the back stack. The fragment
 * must be created through newInstance, because message is lateinit and is set only there; initView
 * reads it, which would throw if it were unset.
 */
package com.dradatro.unblockmodule.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import unblock.module.resources.R
import unblock.module.resources.databinding.BAWarningBinding

class BAWarningFragment : BACUBaseFragment() {
    private lateinit var message: String
    private lateinit var mBinding: BAWarningBinding

    companion object {
        @JvmStatic
        fun newInstance(message: String): BAWarningFragment {
            val fragment = BAWarningFragment()
            fragment.message = message
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_ba_warning
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(view: View) {
        mBinding = BAWarningBinding.bind(view)
    }

    override fun initView(view: View) {
        // The status bar is recoloured to match this screen's grey background.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.errorInformation.text = BACUErrorIdentification.LOCK_UNLOCK.code
        mBinding.tvDescriptionError.text = message

        mBinding.btnContinuar.setOnClickListener {
            backHandler.popFragment()
        }
    }
}
