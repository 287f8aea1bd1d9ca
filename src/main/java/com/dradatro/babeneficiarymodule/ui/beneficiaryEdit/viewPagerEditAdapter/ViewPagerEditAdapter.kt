/*
 * Supplies a two-page ViewPager2 that edits one beneficiary, with a personal data page and an
 * address page built from the same temporary list and beneficiary object. The page count comes
 * from the title array, and createFragment turns a position into a new fragment and stores it in
 * the matching property.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.viewPagerEditAdapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.addressEdit.AddressEditFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit.PersonalDataEditFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment

import java.util.ArrayList

class ViewPagerEditAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, private val beneficiaryListTemp: ArrayList<Beneficiary>, private val beneficiaryData: Beneficiary)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Page titles in position order; their size is the page count, so a third title would add a
     * page that createFragment fills with a personal data fragment.
     */
    val itemsViewString: Array<String> = arrayOf("Datos personales", "Dirección")
    val DATOS_PERSONALES: Int = 0
    val DIRECCION: Int = 1

    /**
     * Latest instance of each page; createFragment builds a new one on every call and records it here.
     */
    var fragmentPersonalDataEdit: PersonalDataEditFragment = PersonalDataEditFragment(beneficiaryListTemp, beneficiaryData)
        private set

    /**
     * Until createFragment runs for position 1, this holds the instance built when the adapter was
     * constructed, not one the pager asked for.
     */
    var fragmentAddressEdit: AddressEditFragment = AddressEditFragment(beneficiaryListTemp, beneficiaryData)
        private set

    override fun getItemCount(): Int {
        return itemsViewString.size
    }

    override fun createFragment(position: Int): BACUBaseFragment {
        // Any position other than 1 gives a personal data page, including positions outside the
        // title range.
        return  when(position){
            DATOS_PERSONALES -> PersonalDataEditFragment(beneficiaryListTemp, beneficiaryData).also { fragmentPersonalDataEdit = it }
            DIRECCION -> AddressEditFragment(beneficiaryListTemp, beneficiaryData).also { fragmentAddressEdit = it }
            else -> PersonalDataEditFragment(beneficiaryListTemp, beneficiaryData).also { fragmentPersonalDataEdit = it }
        }
    }

}
