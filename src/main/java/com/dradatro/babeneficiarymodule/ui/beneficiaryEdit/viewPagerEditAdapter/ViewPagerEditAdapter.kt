package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.viewPagerEditAdapter

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.addressEdit.AddressEditFragment
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.personalDataEdit.PersonalDataEditFragment
import com.dradatro.bacommonutils.utils.BACUBaseFragment

import java.util.ArrayList

/**
 * Both pages receive the same list and beneficiary objects.
 */
class ViewPagerEditAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle, beneficiaryListTemp: ArrayList<Beneficiary>, beneficiaryData: Beneficiary)
    : FragmentStateAdapter(fragmentManager, lifecycle) {

    val itemsViewString: Array<String> = arrayOf("Datos personales", "Dirección")
    val DATOS_PERSONALES: Int = 0
    val DIRECCION: Int = 1

    /**
     * Built once per adapter, so createFragment returns this same instance every time it is called
     * for its position.
     */
    val fragmentPersonalDataEdit: PersonalDataEditFragment by lazy {
        PersonalDataEditFragment(beneficiaryListTemp, beneficiaryData)
    }

    val fragmentAddressEdit: AddressEditFragment by lazy {
        AddressEditFragment(beneficiaryListTemp, beneficiaryData)
    }

    override fun getItemCount(): Int {
        // The page count follows the tab titles, so a new title needs its own branch in
        // createFragment, or that position falls back to personal data.
        return itemsViewString.size
    }

    override fun createFragment(position: Int): BACUBaseFragment {
        return  when(position){
            DATOS_PERSONALES -> fragmentPersonalDataEdit
            DIRECCION -> fragmentAddressEdit
            else -> fragmentPersonalDataEdit
        }
    }

}
