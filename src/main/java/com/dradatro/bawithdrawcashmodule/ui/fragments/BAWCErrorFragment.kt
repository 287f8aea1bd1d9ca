/*
 * Shows an error screen with an error code, the app version and a subtitle taken from the fragment
 * arguments, and accepting finishes the host activity. The code shown depends on a type argument
 * read in initView, while newInstance writes a message entry and a fragment-name entry.
 */
package com.dradatro.bawithdrawcashmodule.ui.fragments

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import app.bindings.ErrorDialogBinding as BawcErrorDialogBinding

import cashwithdrawal.app.resources.R

class BAWCErrorFragment: BACUBaseFragment() {
    override fun getLayout(): Int = R.layout.bawc_error_dialog

    lateinit var mBinding: BawcErrorDialogBinding

    override fun initBinding(view: View) {
        mBinding = BawcErrorDialogBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView(view: View) {
        // Missing arguments or a missing key yield GETM; only a value equal to the decoded buy key
        // selects the BUY code, and anything else gets the withdraw-cash code.
        val type = arguments?.getString(StringDecoder.decode("37416")) ?: "GETM"
        val isBuy = type == StringDecoder.decode("37418")
        if(isBuy) mBinding.errorCodeText.text = BACUErrorIdentification.BUY.code
        else mBinding.errorCodeText.text = BACUErrorIdentification.WITHDRAW_CASH.code
        mBinding.versionText.text = BACUGetNameVersionApp.getNameVersionApp()
        mBinding.acceptButton.setOnClickListener {
            activity?.finish()
        }
        // Without arguments the subtitle keeps its layout text.
        arguments?.let {
            mBinding.subtitleText.text = it.getString(StringDecoder.decode("37423"))
        }
    }

    companion object {
        fun newInstance(message: String, fragment: String) =
                BAWCErrorFragment().apply {
                    arguments = Bundle().apply {
                        putString(StringDecoder.decode("37411"), message)
                        putString("FRAGMENT", fragment)
                    }
                }
    }
}
