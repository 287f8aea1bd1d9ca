/*
 * Shows the first-login slide through a two-image, six-text binding; initView opens a scope on the
 * binding that does nothing, so the slide is static.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.TwoImagesSixTextBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class FirstLoginPublicity : BACUBaseFragment() {

    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    private lateinit var mBinding: TwoImagesSixTextBinding

    override fun initBinding(view: View) {
        mBinding = TwoImagesSixTextBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_first_login

    override fun initView(view: View) {
        with(mBinding) { }
    }

    override fun initDependency(savedInstanceState: Bundle?) {}
}
