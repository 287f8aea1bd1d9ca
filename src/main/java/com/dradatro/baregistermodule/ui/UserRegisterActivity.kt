/*
 * Hosts the user registration flow in one activity that shows URInsertCurpFragment as its first
 * screen. The companion `expose` starts this activity in a new task and closes the activity that
 * called it. The overridden hooks inflate the layout from getLayout, and initView places the first
 * fragment into the lienzo container. Because that container is part of the inflated layout,
 * initBinding must run before initView.
 */
package com.dradatro.baregistermodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.baregistermodule.ui.insertCurp.URInsertCurpFragment
import com.dradatro.bienestarazteca.R

import app.ui.binding6.FrameLayoutBindingBase

open class UserRegisterActivity : BACUBaseActivity() {

    companion object :UserRegisterActivity(){

        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen; the safe cast means
         * finish runs only when the caller is an Activity.
         */
        fun expose(context: Context){
            context.startActivity(Intent(context, UserRegisterActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
            (context as? Activity)?.finish()
        }

    }

    lateinit var mBinding: FrameLayoutBindingBase

    private fun initFragment() {
        addFragment(URInsertCurpFragment(),R.id.lienzo)
    }

    override fun initBinding(): View {
        // Setting the lifecycle owner lets bound LiveData values refresh with this activity's
        // lifecycle.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView() {
        initFragment()
    }

    override fun getLayout(): Int {
        return R.layout.activity_user_register
    }


}
