/*
 * Shows an error message inside CreatePasswordUXactivity: the text given at construction fills the
 * message view, and the accept button calls backHandler.popFragment(). The host's back-press
 * action is switched off in initDependency and switched back on in onDestroy, so the two calls
 * must stay paired.
 */
package com.dradatro.bacreatepassword.ui.errorPassword

import android.os.Bundle
import android.view.View
import app.ui.binding4.BaseMessageBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacreatepassword.CreatePasswordUXactivity
import com.dradatro.bienestarazteca.R

class RPFErrorPasswordFragment(private val errorMessage: String) : BACUBaseFragment() {

    private lateinit var mBinding: BaseMessageBinding
    override fun getLayout() = R.layout.error_dialog

    override fun initBinding(view: View) {
        mBinding = BaseMessageBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        // This changes the whole activity window, and nothing in this class restores the colour
        // afterwards.
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.textMessage.text = errorMessage
        mBinding.buttonAccept.setOnClickListener {
            backHandler.popFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as CreatePasswordUXactivity).setEnableActionButtonBackPress(true)
    }

    companion object {
        val TAG: String = RPFErrorPasswordFragment::class.java.simpleName
        @JvmStatic
        fun newInstance(error: String) = RPFErrorPasswordFragment(error)
    }
}
