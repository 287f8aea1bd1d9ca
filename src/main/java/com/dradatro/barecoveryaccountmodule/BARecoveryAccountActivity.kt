/*
 * Hosts the account recovery screen. The base activity's hooks bind the layout in portrait and
 * place a RAFAccessByFolioFragment into the lienzo container. Lifecycle events are reported to
 * ActivityTracker. Other code opens the screen through the companion's expose method, which starts
 * it in a new task.
 */
package com.dradatro.barecoveryaccountmodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.barecoveryaccountmodule.ui.RAFAccessByFolioFragment

import generated.recovery.account.databinding.RecoveryAccountBinding

open class BARecoveryAccountActivity : BACUBaseActivity() {

    lateinit var mBinding: RecoveryAccountBinding

    override fun getLayout(): Int {
        return R.layout.activity_ba_recovery_account
    }

    override fun initBinding(): View {
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        mBinding = DataBindingUtil.setContentView<RecoveryAccountBinding>(
            this,
            getLayout()
        ).apply {
            // Making this activity the binding's lifecycle owner lets LiveData bound in the layout
            // update the views while the activity is active.
            lifecycleOwner = this@BARecoveryAccountActivity
        }

        return mBinding.root
    }

    override fun initView() {
        initFragment()
    }

    private fun initFragment() {
        // The fragment fills the lienzo container of the bound layout, and it is added whenever
        // initView runs.
        addFragment(RAFAccessByFolioFragment(), R.id.lienzo)
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    companion object : BARecoveryAccountActivity() {

        /**
         * Launches [BARecoveryAccountActivity] in a new task.
         */
        fun expose(context: Context) {
            // The NEW_TASK flag lets a non-Activity context, such as an application context, start
            // this screen. When the caller is an Activity, it is finished so it does not stay
            // behind in the back stack.
            val intent = Intent(context, BARecoveryAccountActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is told about creation after super.onCreate, while onResume and onPause
        // below notify it before calling super.
        ActivityTracker.onCreate(this, savedInstanceState);
    }

    override fun onResume() {
        ActivityTracker.onResume(this);
        super.onResume()
    }

    override fun onPause() {
        ActivityTracker.onPause(this);
        super.onPause()
    }
}
