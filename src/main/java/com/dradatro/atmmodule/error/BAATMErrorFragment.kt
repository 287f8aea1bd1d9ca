/*
 * Shows a full-screen error view with the module's error code, the app version and a subtitle from
 * the fragment arguments. Its accept button closes the host activity. newInstance stores the
 * message and fragment name in the arguments bundle.
 */
package com.dradatro.atmmodule.error

import android.os.Bundle
import android.view.View

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp

import atm.resources.module.R
import app.ui.binding2.MessageDialogBinding as TicketErrorDialogBinding

@JvmField
val FRAGMENT: String = StringDecoder.decode("12276")
@JvmField
val MESSAGE: String = StringDecoder.decode("12277")

class BAATMErrorFragment: BACUBaseFragment() {

    override fun getLayout(): Int = R.layout.ticket_error_dialog

    lateinit var mBinding: TicketErrorDialogBinding

    override fun initBinding(view: View) {
        mBinding = TicketErrorDialogBinding.bind(view)
    }

    // Relies on initBinding having run first; mBinding is lateinit and would throw if read before
    // it is set.
    override fun initView(view: View) {


        mBinding.errorInformation.text =  BACUErrorIdentification.ATM.code

        mBinding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()

        mBinding.contentLayout.visibility = View.GONE

        mBinding.acceptButton.text = StringDecoder.decode("12272")
        mBinding.acceptButton.visibility = View.VISIBLE
        mBinding.acceptButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // Does nothing if the fragment is no longer attached to an activity.
                activity?.finish()
            }
        })


        // With no arguments the subtitle keeps its layout text; a missing key gives null.
        arguments?.let {
            mBinding.subtitleText.text = it.getString(StringDecoder.decode("12274"))
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }




    companion object {
        fun newInstance(message: String, fragment : String): BAATMErrorFragment =
            BAATMErrorFragment().apply {
                arguments = Bundle().apply {
                    putString(StringDecoder.decode("12262"), message)
                    putString("FRAGMENT" , fragment)
                }
            }
    }

}
