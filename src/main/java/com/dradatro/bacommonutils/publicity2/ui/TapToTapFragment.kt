/*
 * Shows a screen whose accept button pops a long toast. initBinding stores the view binding that
 * initView then reads, so initBinding must run first or reading the lateinit mBinding throws.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import android.widget.Toast

import app.databinding2.FragmentTapToTapBinding

import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class TapToTapFragment : BACUBaseFragment(){
    lateinit var mBinding: FragmentTapToTapBinding

    override fun initBinding(view: View) {
        mBinding = FragmentTapToTapBinding.bind(view)
    }

    override fun initView(view: View) {
        mBinding.btnAccept.setOnClickListener {
            Toast.makeText(context, "Abrir Pago sin contacto", Toast.LENGTH_LONG).show()
        }
    }

    override fun initDependency(savedInstanceState: Bundle?) = Unit
    override fun getLayout(): Int = R.layout.fragment_tap_to_tap

}
