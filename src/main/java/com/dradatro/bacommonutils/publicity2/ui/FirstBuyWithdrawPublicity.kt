/*
 * Shows the same buy-withdraw layout as BuyWithdrawPublicity, but sets no visibility or listeners,
 * so its buttons stay as the layout defines them.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.WalmartPromoBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class FirstBuyWithdrawPublicity : BACUBaseFragment() {

    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    private lateinit var mBinding: WalmartPromoBinding

    override fun initBinding(view: View) {
        mBinding = WalmartPromoBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_first_buy_withdraw

    override fun initView(view: View) {
        with(mBinding) { }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
