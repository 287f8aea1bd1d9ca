/*
 * Hosts a single container screen. initBinding inflates the layout with data binding and returns
 * its root, then initView puts FirstFragment into the lienzo container.
 */
package com.dradatro.bataptopaymodule

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R
import app.toolbar.back.FirstFragment
import app.databinding3.FrameLayoutBinding

open class TapTopMainActivity : BACUBaseActivity(){

    internal lateinit var mBinding: FrameLayoutBinding

    override fun getLayout() = R.layout.activity_tap_top_main

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, getLayout()).apply {
            // With the activity as lifecycle owner, LiveData used in binding expressions can
            // update the views.
            lifecycleOwner = this@TapTopMainActivity
        }
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        addFragment(FirstFragment(), R.id.lienzo) }

}
