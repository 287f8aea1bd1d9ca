/*
 * Hands a fixed list of fragments to a ViewPager2, one page per entry, and returns the list entry
 * stored at each requested position.
 */
package com.dradatro.bacommonutils.publicity2.adapter

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradatro.bacommonutils.utils.BACUBaseFragment

class SlidePagerAdultAdapter(
    pagerList: List<BACUBaseFragment>,
    fa: FragmentActivity
) : FragmentStateAdapter(fa) {
    /**
     * The item count and the pages both read this list, so valid positions run from 0 to its size
     * minus one.
     */
    private var fragments = pagerList
    override fun getItemCount(): Int = fragments.size
    override fun createFragment(position: Int): BACUBaseFragment {
        if(position == fragments.size - 1 ){
            val HelpDetailFragment = fragments[position]
        }
        return fragments[position]
    }
}
