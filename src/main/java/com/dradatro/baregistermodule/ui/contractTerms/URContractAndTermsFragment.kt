/*
 * Shows the contract and terms screen from its layout. initBinding binds the inflated view, and
 * initView uses that binding, so the binding must be set first. No listeners or data are attached.
 */
package com.dradatro.baregistermodule.ui.contractTerms

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

import app.ui.binding6.FragmentUrContractAndTermsBinding

class URContractAndTermsFragment: BACUBaseFragment() {

    companion object{

        @JvmStatic
        fun newInstance(): URContractAndTermsFragment{
            return URContractAndTermsFragment()
        }

        /**
         * The tag is the class's simple name, for callers that need a fragment tag.
         */
        val TAG: String = URContractAndTermsFragment::class.java.simpleName
    }



    override fun initBinding(view: View) {
        mBinding = FragmentUrContractAndTermsBinding.bind(view)
    }
    lateinit var mBinding: FragmentUrContractAndTermsBinding

    override fun getLayout(): Int{
        return  R.layout.fragment_ur_contract_and_terms
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        with(mBinding) {
        }
    }


}
