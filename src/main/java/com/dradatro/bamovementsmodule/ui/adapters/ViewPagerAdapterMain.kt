/*
 * Supplies a ViewPager2 with three pages: position 0 gives a movements fragment wired to the
 * change-fragment listener, 1 an information fragment and 2 an account-state fragment. Each
 * fragment is built lazily once and then reused, and itemsViewString holds the three titles and
 * fixes the page count.
 */
package com.dradatro.bamovementsmodule.ui.adapters

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bamovementsmodule.ui.fragments.BAMAccountStateFragment
import com.dradatro.bamovementsmodule.ui.fragments.BAMInformationFragment
import com.dradatro.bamovementsmodule.ui.fragments.BAMMovementsFragment
import com.dradatro.bamovementsmodule.util.BAMChangeFragment

class ViewPagerAdapterMain (fragmentManager: FragmentManager, lifecycle: Lifecycle, private val listenerFrg: BAMChangeFragment): FragmentStateAdapter(fragmentManager, lifecycle){


    var MOVIMENTS = 0
        private set
    val INFORMATION = 1
    val ACCOUNT_STATE = 2
    val itemsViewString = arrayOf("Movimiento", "Información", "Estado de cuenta")

    /**
     * Lazy holders mean createFragment returns the same instance each time a position is
     * recreated, instead of a new fragment.
     */
    val fragmentMoviments by lazy{
        BAMMovementsFragment()
    }

    val fragmentInformatio by lazy{
        BAMInformationFragment()
    }

    val fragmentAccountState by lazy{
        BAMAccountStateFragment()
    }

    override fun getItemCount()= itemsViewString.size

    override fun createFragment(position: Int): BACUBaseFragment = when(position){
        MOVIMENTS -> fragmentMoviments.apply {
            // The listener is reassigned every time position 0 is created, so the reused fragment
            // always carries this adapter's listener.
            listenerFrg = this@ViewPagerAdapterMain.listenerFrg
        }
        INFORMATION -> fragmentInformatio
        ACCOUNT_STATE -> fragmentAccountState
        else -> fragmentMoviments
    }

}
