/*
 * Sets up a screen whose content view comes from data binding on its layout, with a header showing
 * a decoded title string and a back button that closes the screen. initView reads mBinding, so it
 * works only after initBinding has assigned it. expose opens the screen from the application
 * context, with no activity needed.
 */
package com.dradatro.bienestarazteca.ui.genericactivity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import protection.strings.StringDecoder

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.application.BAAppInit

import app.databinding.FrameIncludeBinding as ActivityGenericBinding

open class BAGenericActivity : BACUBaseActivity() {

    /**
     * Assigned only in initBinding; because it is lateinit, reading it earlier throws.
     */
    lateinit var mBinding: ActivityGenericBinding
    override fun getLayout(): Int = R.layout.ba_activity_generic

    override fun initBinding(): View {
        // setContentView inflates the layout and also installs it as the content view, so the root
        // returned below is already attached.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // With a lifecycle owner set, LiveData bound in the layout updates with this activity's
        // lifecycle.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView() {
        receivedData()
        mBinding.menuInclude.apply {
            txtTitle.text = StringDecoder.decode("38806")
            btnBack.setOnClickListener { finish() }
        }
    }

    private fun receivedData(){

    }
    companion object {
        fun expose() {
            // Starting an activity from the application context rather than from an activity
            // requires FLAG_ACTIVITY_NEW_TASK, or Android throws.
            BAAppInit.appContext.startActivity(Intent(BAAppInit.appContext, BAGenericActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }
}
