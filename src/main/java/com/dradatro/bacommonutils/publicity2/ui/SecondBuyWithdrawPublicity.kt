/*
 * Shows the second buy-withdraw slide through a text-grid binding; initView's scope on the binding
 * is empty, so the slide has no behaviour.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.TextGridBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class SecondBuyWithdrawPublicity : BACUBaseFragment() {

    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    private lateinit var mBinding: TextGridBinding

    override fun initBinding(view: View) {
        mBinding = TextGridBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_second_buy_withdraw

    override fun initView(view: View) {
        with(mBinding) { }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
