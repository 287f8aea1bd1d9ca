/*
 * Shows the air_baz layout as a static slide: it only binds the inflated view, and both setup
 * hooks are empty.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.DetailBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class AirBazFragment : BACUBaseFragment() {
    override fun getLayout(): Int = R.layout.fragment_air_baz

    override fun initBinding(view: View) {
        mBinding = DetailBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {
        with(mBinding) { }
    }
    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    lateinit var mBinding: DetailBinding
}
