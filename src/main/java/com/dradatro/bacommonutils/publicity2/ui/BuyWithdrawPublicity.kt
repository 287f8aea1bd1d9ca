/*
 * Shows the buy-withdraw slide with its pay button forced visible and turned into a close action
 * that finishes the hosting activity.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.WalmartPromoBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class BuyWithdrawPublicity : BACUBaseFragment() {

    private lateinit var mBinding: WalmartPromoBinding

    override fun initBinding(view: View) {
        mBinding = WalmartPromoBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_first_buy_withdraw

    override fun initView(view: View) {
        mBinding.btnGoToPay.visibility = View.VISIBLE
        mBinding.btnGoToPay.setOnClickListener {
            // The activity is null once the fragment is detached, so a late tap does nothing
            // instead of crashing.
            activity?.finish()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
