/*
 * Binds its layout to a view binding and wires one button that closes the host activity and then
 * calls BACUCommunication.goToOpen with a BACUCommunicationModel built from 1.
 */
package com.dradatro.baregisterqrmodule.ui.accountReady

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregisterqrmodule.R

import com.dradatro.baregisterqrmodule.databinding.FragmentQrRegisAccountReadyBinding

class QrRegisAccountReadyFragment : BACUBaseFragment() {

    /**
     * Set in initBinding and read in initView, so initBinding must run first or the lateinit
     * access throws.
     */
    private lateinit var mBinding: FragmentQrRegisAccountReadyBinding

    override fun getLayout() = R.layout.fragment_qr_regis_account_ready

    override fun initBinding(view: View) {
        mBinding = FragmentQrRegisAccountReadyBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.btnContinueHome.setOnClickListener {
            activity?.finish()
            BACUCommunication.goToOpen(BACUCommunicationModel(1))
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

}
