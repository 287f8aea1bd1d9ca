/*
 * Shows the first slide after a cashback with two buttons made visible: one closes the activity
 * and opens the withdraw-cash destination, the other moves the hosting pager to the next page.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.databinding2.WalmartPromoBinding
import app.util.AppHelpers
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

/**
 * Finds the hosting pager so show-more can move to the following page.
 */
class FirstAfterCashBackPublicity : BACUBaseFragment() {

    /**
     * Looked up through the activity on every access, so the fragment must be attached and the
     * activity layout must hold a ViewPager2 with id pager, or the lookup throws.
     */
    private val viewPager: ViewPager2 get() = requireActivity().findViewById(R.id.pager)

    private lateinit var mBinding: WalmartPromoBinding

    override fun initBinding(view: View) {
        mBinding = WalmartPromoBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_first_buy_withdraw

    override fun initView(view: View) {
        mBinding.btnGoToPay.visibility = View.VISIBLE
        mBinding.btnShowMore.visibility = View.VISIBLE
        mBinding.btnGoToPay.setOnClickListener {
            // finish only schedules the close, so the open call below still runs.
            activity?.finish()
            AppHelpers.goToOpenSimple(BACUPermissionConstants.OPEN_WITHDRAW_CASH, null)
        }
        mBinding.btnShowMore.setOnClickListener {
            // On the last page ViewPager2 clamps the index to its last item, so the tap leaves the
            // page unchanged.
            viewPager.setCurrentItem(viewPager.currentItem + 1)
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
