/*
 * Shows the scholarship slide layout as a static page: the binding is created, but initView's
 * scope on it is empty and no dependencies are set up.
 */
package com.dradatro.bacommonutils.publicity2.ui

import android.os.Bundle
import android.view.View
import app.databinding2.ContentLayoutBinding
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bienestarazteca.R

class LiberateScholarshipPublicity : BACUBaseFragment() {

    /**
     * Assigned only in initBinding, so any read before that throws.
     */
    private lateinit var mBinding: ContentLayoutBinding


    override fun initBinding(view: View) {
        mBinding = ContentLayoutBinding.bind(view)
    }

    override fun getLayout() = R.layout.ba_slide_scholarship

    override fun initView(view: View) {
        with(mBinding) { }
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }
}
