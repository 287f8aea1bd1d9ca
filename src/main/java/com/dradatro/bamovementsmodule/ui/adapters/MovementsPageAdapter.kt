/*
 * Feeds a two-page pager: page 0 is the movements list and page 1 the account statement, each with
 * a matching title. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT lets only the visible page reach
 * RESUMED.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dradatro.bamovementsmodule.ui.fragments.BAMAccountStateFragment
import com.dradatro.bamovementsmodule.ui.fragments.BAMMovementsFragment
import com.dradatro.bamovementsmodule.util.BAMChangeFragment

class MovementsPageAdapter(fm: FragmentManager, val listener: BAMChangeFragment) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment = when (position) {
        // Only the movements page receives the BAMChangeFragment listener.
        0 -> BAMMovementsFragment().apply { listenerFrg = listener }
        1 -> BAMAccountStateFragment()
        else -> BAMMovementsFragment()
    }

    override fun getPageTitle(position: Int): CharSequence = when (position) {
        0 -> "Movimientos"
        1 -> "Estado de cuenta"
        else -> "Tiendas"
    }

}
