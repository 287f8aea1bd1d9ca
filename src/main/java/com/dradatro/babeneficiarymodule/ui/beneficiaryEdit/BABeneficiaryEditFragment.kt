/*
 * Shows a beneficiary's initials, name, relationship and percentage above a tabbed ViewPager. The
 * pager starts with read-only pages and, on the edit button, swaps to editable pages built from
 * the same beneficiary plus a temporary beneficiary list. Both data fields are set only through
 * newInstance. The current TabLayoutMediator is kept so it can be detached before a new one binds
 * the tab titles to the new adapter's itemsViewString. As in the deleted screen, the action-bar
 * back button is disabled for the fragment's lifetime and restored in onDestroy.
 */
package com.dradatro.babeneficiarymodule.ui.beneficiaryEdit

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import app.binding.views.FragmentViewAndEditBinding
import com.dradatro.babeneficiarymodule.BeneficiaryActivity
import com.dradatro.babeneficiarymodule.data.model.Beneficiary
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.viewPagerAdapter.ViewPagerAdapterMain
import com.dradatro.babeneficiarymodule.ui.beneficiaryEdit.viewPagerEditAdapter.ViewPagerEditAdapter
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R
import com.google.android.material.tabs.TabLayoutMediator

class BABeneficiaryEditFragment: BACUBaseFragment() {

    /**
     * Stays null unless newInstance sets it; initView dereferences it with !!.
     */
    private var _beneficiary: Beneficiary? = null

    /**
     * Remains an empty list unless newInstance receives a non-empty one, in which case the
     * caller's list object itself is held.
     */
    private var _beneficiaryListTemp = arrayListOf<Beneficiary>()

    lateinit var mBinding : FragmentViewAndEditBinding

    companion object{
        val TAG: String = BABeneficiaryEditFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(beneficiaryListTemp: ArrayList<Beneficiary>, beneficiary: Beneficiary) =
            BABeneficiaryEditFragment().apply {
                this._beneficiary = beneficiary
                // An empty argument is ignored, keeping the fresh default list.
                if(!beneficiaryListTemp.isEmpty()) this._beneficiaryListTemp = beneficiaryListTemp
            }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_view_and_edit
    }

    override fun initBinding(view: View) {
        mBinding = FragmentViewAndEditBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(false)
    }

    lateinit var viewPagerAdapter: ViewPagerAdapterMain
    lateinit var viewPagerEditAdapter: ViewPagerEditAdapter
    /**
     * Nullable so the edit click can detach the mediator created during setup before attaching its
     * replacement.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun initView(view: View) {
        mBinding.siglasBeneficiario.text = _beneficiary?.capitalInitials
        mBinding.nombreBeneficiario.text = _beneficiary?.fullName
        // For a relationship described as "Hijo" with percentage 50 this reads "Hijo 50 %". A null
        // relationship makes the !! throw.
        mBinding.porcentajeBeneficiario.text = "${_beneficiary?.relationship!!.description} ${_beneficiary?.percentage} %"
        // Leaving asks for confirmation because unsaved changes are discarded
        mBinding.exitButton.setOnClickListener {
            val alert = AlertDialog.Builder(requireContext())
            alert.setTitle("¿Estás seguro de salir?")
            alert.setMessage("Los cambios que realizaste no se guardaran.")
            alert.setPositiveButton("ACEPTAR"){_,_->
                backHandler.popFragment()
            }
            // Cancel has no action, so the dialog just closes and the fragment stays.
            alert.setNegativeButton("CANCELAR"){_,_->
            }
            alert.create()
            alert.show()
        }
        // Requires _beneficiary set by newInstance, or the !! throws. The pages are hosted by the
        // child fragment manager.
        viewPagerAdapter = ViewPagerAdapterMain(childFragmentManager,lifecycle,_beneficiary!!)
        mBinding.vPagerContainer.adapter = viewPagerAdapter
        tabLayoutMediator = TabLayoutMediator(mBinding.tabLayout,mBinding.vPagerContainer){tab,position->
            tab.text = viewPagerAdapter.itemsViewString[position]
        }.apply { attach() }

        // Switches the pager to the editable pages
        mBinding.editButton.setOnClickListener {
            viewPagerEditAdapter = ViewPagerEditAdapter(childFragmentManager,lifecycle,_beneficiaryListTemp,_beneficiary!!)
            mBinding.vPagerContainer.adapter = viewPagerEditAdapter
            // Detaching first stops the tabs from following the previous adapter. The new mediator
            // then takes its titles from viewPagerEditAdapter. Each click builds a fresh edit
            // adapter and mediator.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(mBinding.tabLayout,mBinding.vPagerContainer){tab,position->
                tab.text = viewPagerEditAdapter.itemsViewString[position]
            }.apply { attach() }
        }
    }

    /**
     * Re-enables the back button that initDependency disabled.
     */
    override fun onDestroy() {
        super.onDestroy()
        (context as BeneficiaryActivity).setEnableActionButtonBackPress(true)
    }

}
