/*
 * Shows an error screen as a fragment with a title and message and an accept button that pops it
 * off the back stack. While it exists, the host activity's back action is disabled, and onDestroy
 * turns it back on. It assumes the host is UserRegisterActivity and that it was built with
 * newInstance.
 */
package com.dradatro.baregistermodule.ui.errorDialog

import android.os.Bundle
import android.view.View
import app.ui.binding6.ErrorMessageBindingBase
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.baregistermodule.ui.UserRegisterActivity
import com.dradatro.bienestarazteca.R

class ErrorDialogFragment: BACUBaseFragment() {

    /**
     * Set only by newInstance and not saved in arguments. initView reads both fields, so reading
     * them before they are set throws UninitializedPropertyAccessException.
     */
    private lateinit var message: String
    private lateinit var title: String

    override fun getLayout(): Int = R.layout.fragment_error_dialog

    /**
     * The cast requires the host to be UserRegisterActivity. Back stays disabled until onDestroy
     * re-enables it.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (this.context as UserRegisterActivity).setEnableActionButtonBackPress(false)
    }

    lateinit var mBinding: ErrorMessageBindingBase

    override fun initBinding(view: View) {
        mBinding = ErrorMessageBindingBase.bind(view)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        mBinding.run {
            // An empty title or message leaves the layout's own text in place.
            if(this@ErrorDialogFragment.title.isNotEmpty()) titleView.text = this@ErrorDialogFragment.title
            if(this@ErrorDialogFragment.message.isNotEmpty()) subtitleView.text = this@ErrorDialogFragment.message
            acceptButton.setOnClickListener {
                // Accept removes this fragment through the back handler, which returns to the
                // screen underneath.
                backHandler.popFragment()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (this.context as UserRegisterActivity).setEnableActionButtonBackPress(true)
    }

    companion object {

        val TAG: String = ErrorDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(title: String, message: String):ErrorDialogFragment{
            val fragment = ErrorDialogFragment()
            fragment.message = message
            fragment.title = title
            return fragment
        }

    }

}
