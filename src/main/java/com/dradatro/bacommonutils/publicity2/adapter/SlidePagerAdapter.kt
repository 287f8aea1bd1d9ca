/*
 * Feeds a fixed, caller-built list of fragments to a ViewPager2, one page per entry in list order,
 * handing back the stored instances instead of creating new ones.
 */
package com.dradatro.bacommonutils.publicity2.adapter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradatro.bacommonutils.utils.BACUBaseFragment

internal class SlidePagerAdapter(
    private val pagerList: List<BACUBaseFragment>,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {

    override fun getItemCount(): Int {
        return pagerList.size
    }

    /**
     * Returns null while that fragment has no view yet; a position outside the list throws.
     */
    fun getViewAtPosition(position: Int): View? {
        return pagerList[position].view
    }

    override fun createFragment(position: Int): BACUBaseFragment {
        if (position == pagerList.size - 1) {
            pagerList[position]
        }
        return pagerList[position]
    }

}
