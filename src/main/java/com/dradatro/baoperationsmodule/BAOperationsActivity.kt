/*
 * Hosts the operations flow. initBinding inflates the layout through data binding and makes the
 * activity the binding's lifecycle owner. initView then places a new OperationsFragment in the
 * lienzo container.
 */
package com.dradatro.baoperationsmodule

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import app.ui.bindings.main.FrameLayoutBinding
import operations.view.OperationsFragment

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R

open class BAOperationsActivity: BACUBaseActivity() {

    private lateinit var mBinding: FrameLayoutBinding

    override fun getLayout(): Int {
        return R.layout.activity_bao_operations
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        addFragment(OperationsFragment(), R.id.lienzo)
    }

    companion object : BAOperationsActivity()
}
