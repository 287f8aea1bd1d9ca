/*
 * Shows the fragment_terminal layout through a view binding and passes 90 to the toolbar's
 * moveNewProgress, above the 60 that FirtsFragment passes before opening this screen from its
 * continue button.
 */
package com.dradatro.bataptopaymodule.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bataptopaymodule.R
import generated.bindings.taptopay.databinding.FragmentTerminalBinding

class TerminalFragment : BACUBaseFragment() {

    companion object {

        val TAG: String = TerminalFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = TerminalFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_terminal
    }

    /**
     * Set in initBinding; initView reads it, so any access before initBinding throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentTerminalBinding

    override fun initBinding(view: View) {
        mBinding = FragmentTerminalBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        mBinding.progressToolbar.moveNewProgress(90f)
    }
}
