/*
 * Shows an error title and message with one accept button, disabling the host activity's back
 * button until onDestroy. newInstance must be used, since it sets the lateinit title and message
 * that initView reads; without them initView throws. Accepting either finishes the activity or
 * pops this fragment, as closeModule decides.
 */
package com.dradatro.bacheckout.ui.errorMsg.ui

import android.os.Bundle
import android.view.View
import app.beca.support.AnalyticsTracker
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.bacheckout.databinding.ErrorBaseBinding as BacFragmentErrorMsgBinding

class BACErrorMsgFragment: BACUBaseFragment() {
    lateinit var mBinding: BacFragmentErrorMsgBinding
    private lateinit var message: String
    private lateinit var title: String
    /**
     * Defaults to false, so popping the fragment is the fallback.
     */
    private var closeModule: Boolean = false
    override fun initBinding(view: View) {
        mBinding = BacFragmentErrorMsgBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.v2_bg_grey_view)
        // An empty title or message keeps whatever text the layout already holds.
        if(title.isNotEmpty()) {
            mBinding.titleView.text = title
        }
        if(message.isNotEmpty()) {
            mBinding.subtitleView.text = message
        }
        mBinding.acceptButton.setOnClickListener {
            if (closeModule)
                activity?.finish()
            else
                backHandler.popFragment()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the error pageview each time the view is created.
        AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_ERROR)
    }

    override fun getLayout(): Int = R.layout.bac_fragment_error_msg

    companion object {
        @JvmStatic
        fun newInstance(title:String,message:String, closeModule: Boolean): BACErrorMsgFragment {
            // apply sets the fields on the new instance before it is attached, so initView sees
            // them.
            return BACErrorMsgFragment().apply {
                this.message = message
                this.title = title
                this.closeModule = closeModule
            }
        }
    }
}
