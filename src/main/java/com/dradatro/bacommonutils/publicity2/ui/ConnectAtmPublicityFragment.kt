/*
 * Shows the ATM connect advertising layout as a static slide: the view is bound, but nothing reads
 * the binding and both setup hooks are empty.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.ImageTextBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class ConnectAtmPublicityFragment : BACUBaseFragment() {
    override fun getLayout(): Int = R.layout.ba_atm_advertising_connect

    override fun initBinding(view: View) {
        mBinding = ImageTextBinding.bind(view)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView(view: View) {

    }
    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    lateinit var mBinding: ImageTextBinding
}
