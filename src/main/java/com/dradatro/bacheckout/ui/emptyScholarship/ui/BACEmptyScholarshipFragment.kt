/*
 * Shows the screen for a user with no scholarship money, with the host activity's back button
 * disabled while the fragment exists. Its only action, tapping the image, finishes the activity
 * and clears the back stack through the base fragment's back handler.
 */
package com.dradatro.bacheckout.ui.emptyScholarship.ui

import android.os.Bundle
import android.view.View
import app.beca.support.AnalyticsTracker
import com.dradatro.bacheckout.ui.main.ui.BACCheckoutMainActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.dradatro.bacheckout.databinding.ImageBaseBinding as BacFragmentEmptyMoneyBinding

class BACEmptyScholarshipFragment: BACUBaseFragment() {
    private lateinit var mBinding: BacFragmentEmptyMoneyBinding

    override fun initBinding(view: View)  {
        mBinding = BacFragmentEmptyMoneyBinding.bind(view)
    }

    /**
     * Re-enabled in onDestroy; the cast assumes the host is BACCheckoutMainActivity.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(false)
    }

    override fun initView(view: View) {
        mBinding.imageView.setOnClickListener {
            backHandler.finisActivityAndEmptyBackStack()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (context as BACCheckoutMainActivity).setEnableActionButtonBackPress(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sends the no-scholarship pageview each time the view is created.
        AnalyticsTracker.sendPageview(AnalyticsTracker.KEY_NO_SCHOLARSHIP)
    }

    override fun getLayout(): Int = R.layout.bac_fragment_empty_money

    companion object {
        @JvmStatic
        fun newInstance(): BACEmptyScholarshipFragment {
            return BACEmptyScholarshipFragment()
        }
    }
}
