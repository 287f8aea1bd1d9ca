/*
 * Shows the fragment_firts layout through a view binding. It sets the activity's status bar to
 * lawnGreen_v2 and passes 60 to the toolbar's moveNewProgress. Its continue button asks
 * backHandler to show a TerminalFragment in the lienzo container under that fragment's TAG.
 */
package com.dradatro.bataptopaymodule.ui

import android.os.Bundle
import android.view.View
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bataptopaymodule.R
import generated.bindings.taptopay.databinding.FragmentFirtsBinding

class FirtsFragment : BACUBaseFragment() {

    companion object {

        val TAG: String = FirtsFragment::class.java.simpleName

        @JvmStatic
        fun newInstance() = FirtsFragment()
    }

    override fun getLayout(): Int {
        return R.layout.fragment_firts
    }

    lateinit var mBinding: FragmentFirtsBinding

    /**
     * initView reads mBinding, so this assignment has to happen before initView runs or the
     * lateinit access throws.
     */
    override fun initBinding(view: View) {
        mBinding = FragmentFirtsBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView(view: View) {
        requireActivity().window.statusBarColor = requireContext().getColor(R.color.lawnGreen_v2)
        mBinding.progressToolbar.moveNewProgress(60f)
        mBinding.btnContinue.setOnClickListener {
            backHandler.changeFragment(TerminalFragment.newInstance(), R.id.lienzo, TerminalFragment.TAG)
        }
    }
}
