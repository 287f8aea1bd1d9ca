/*
 * Intro screen of the security-questions flow. It binds its layout, sets the status bar colour,
 * and when the continue button is tapped it replaces the content of R.id.lienzo with
 * SQInsertNumFragment through the back handler that BACUBaseFragment provides.
 */
package com.dradatro.basecurityquestions.ui

import android.os.Bundle
import android.view.View

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.basecurityquestions.R
import com.dradatro.basecurityquestions.databinding.FragmentInicioSQBinding
import com.dradatro.basecurityquestions.ui.insertNum.SQInsertNumFragment

class InicioSQFragment: BACUBaseFragment() {


    companion object {
        val TAG: String = InicioSQFragment::class.java.simpleName
        @JvmStatic
                fun newInstance() = InicioSQFragment()
    }
    override fun getLayout() = R.layout.fragment_inicio_s_q
    /**
     * Set in initBinding. initView reads it, so initBinding must run first or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentInicioSQBinding


    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initBinding(view: View) {
        this.mBinding = FragmentInicioSQBinding.bind(view)
    }

    override fun initView(view: View) {

        this.requireActivity().window.statusBarColor = this.requireContext().getColor(R.color.v2_green_status_bar)

        mBinding.btnContunuarInfoUno.setOnClickListener {
            // Passing TAG gives the new fragment a name that the back handler can use.
            this.getBackHandler().changeFragment(SQInsertNumFragment.newInstance(), R.id.lienzo ,SQInsertNumFragment.TAG)
        }



    }

}
