/*
 * Feeds a ViewPager2 two read-only beneficiary pages, personal data first and address second, both
 * built from the same Beneficiary. The page count comes from the titles array. createFragment maps
 * a position to a page and keeps the newest instance of each page in a property that other code
 * can read.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.viewPagerAdapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.addressViewer.AddressViewerFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataViewer.PersonalDataViewerFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment

class ViewPagerAdapterMain(fragmentManager: FragmentManager,
                            lifecycle: Lifecycle,
                            private val beneficiaryData: Beneficiary) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * The order of these titles must match DATOS_PERSONALES and DIRECCION. A third title would add
     * a page that the else branch fills with personal data.
     */
    val itemsViewString =
        arrayOf(
            "Datos personales",
            "Dirección",
        )
    var DATOS_PERSONALES = 0
        private set
    val DIRECCION = 1

    /**
     * Latest instance of each page; createFragment builds a new one on every call and records it here.
     */
    var personalDataViewerFragment = PersonalDataViewerFragment(beneficiaryData)
        private set
    /**
     * Both properties start with instances made when the adapter is built, and the pager never
     * shows those until createFragment replaces them.
     */
    var fragmentDireccion = AddressViewerFragment(beneficiaryData)
        private set


    override fun getItemCount(): Int {
        return itemsViewString.size
    }

    override fun createFragment(position: Int): BACUBaseFragment {
        return when (position) {
            DATOS_PERSONALES ->  {
                PersonalDataViewerFragment(beneficiaryData).also { personalDataViewerFragment = it }
            }
            DIRECCION -> AddressViewerFragment(beneficiaryData).also { fragmentDireccion = it }
            else -> { PersonalDataViewerFragment(beneficiaryData).also { personalDataViewerFragment = it } }
        }
    }


}
