/*
 * Hosts the security-questions screen. expose stores a flag in the companion, starts this activity
 * in a new task and finishes the caller when it is an Activity. initView then copies that flag
 * into private "securityQuestions" preferences under "openToken" and adds the first fragment into
 * the lienzo container. Back presses are ignored.
 */
package com.dradatro.basecurityquestions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.basecurityquestions.databinding.ActivitySqMainBinding
import com.dradatro.basecurityquestions.ui.InicioSQFragment

open class SQMainActivity : BACUBaseActivity() {

    lateinit var mBinding: ActivitySqMainBinding

    companion object : SQMainActivity() {

        private var openTokenAtFinish = false

        fun expose(context: Context, data: Boolean) {
            // The flag is set before startActivity so the new instance reads the current value in
            // initFragment.
            openTokenAtFinish = data
            context.startActivity(Intent(context, SQMainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            (context as? Activity)?.finish()
        }
    }

    private fun initFragment(){
        val sharedPreferences = getSharedPreferences("securityQuestions", MODE_PRIVATE)
        sharedPreferences.edit().putBoolean("openToken", openTokenAtFinish).apply()

        addFragment(InicioSQFragment(), R.id.lienzo)
    }

    override fun getLayout(): Int {
        return R.layout.activity_sq_main
    }

    override fun initBinding(): View {

        // setContentView both inflates and attaches the layout, so initBinding must run once,
        // before anything reads mBinding.
        val binding: ActivitySqMainBinding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this

        mBinding = binding

        return mBinding.root
    }

    override fun initView() {
        initFragment()
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
