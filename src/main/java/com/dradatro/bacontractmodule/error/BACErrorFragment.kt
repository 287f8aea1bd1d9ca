/*
 * Shows an error screen built on BACUBaseFragment. It tints the status bar and fills in the app
 * version, the UPDATE_DATA_CONTRACT error code and a caller-supplied message. The accept button
 * closes the hosting activity.
 */
package com.dradatro.bacontractmodule.error

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import app.res.contract.R
import app.res.contract.databinding.BacErrorFragmentBinding

class BACErrorFragment : BACUBaseFragment() {
    companion object {
        val TAGError: String = StringDecoder.decode("21629")

        @JvmStatic
        fun newInstance(messageError: String) = BACErrorFragment().apply {
            this.errorMessage = messageError
        }
    }

    lateinit var mBinding: BacErrorFragmentBinding
    /**
     * This is a lateinit field. initView reads it, so a fragment built with the plain constructor
     * throws UninitializedPropertyAccessException there.
     */
    private lateinit var errorMessage: String
    override fun getLayout(): Int = R.layout.bac_error_fragment

    override fun initBinding(view: View) {
        mBinding = BacErrorFragmentBinding.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor =
            requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
        // The fixed code UPDATE_DATA_CONTRACT is shown whatever the message says.
        mBinding.errorInformation.text = BACUErrorIdentification.UPDATE_DATA_CONTRACT.code
        mBinding.txtSubTituloMnsj.text = errorMessage
        mBinding.btnAccept.setOnClickListener {
            // The safe call does nothing if the fragment is no longer attached to an activity.
            activity?.finish()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

}
