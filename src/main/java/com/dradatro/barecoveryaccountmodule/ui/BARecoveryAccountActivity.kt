/*
 * Host activity that inflates its layout through data binding and places RAFAccessByFolioFragment
 * in the lienzo container as the first screen. initView adds that fragment into R.id.lienzo, which
 * exists only after initBinding has set the content view. Other code starts this screen through
 * the companion's expose.
 */
package com.dradatro.barecoveryaccountmodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.barecoveryaccountmodule.ui.accessfolio.RAFAccessByFolioFragment
import com.dradatro.bienestarazteca.R

import app.ui.binding5.FrameBaseBinding

internal open class BARecoveryAccountActivity : BACUBaseActivity() {

    lateinit var mBinding: FrameBaseBinding

    //Fragment Transactions
    private fun initFragment(){
        addFragment(RAFAccessByFolioFragment(), R.id.lienzo)
    }

    override fun getLayout() = R.layout.activity_ba_recovery_account

    override fun initBinding(): View {
        val view: View

        // setContentView attaches the layout and returns its binding, and the cast assumes that
        // layout's binding class is FrameBaseBinding.
        mBinding = DataBindingUtil.setContentView(this, getLayout()) as FrameBaseBinding
        // Binding expressions that observe LiveData update only while this activity's lifecycle is
        // active.
        mBinding.lifecycleOwner = this
        view = mBinding.root

        return view
    }

    override fun initView() = initFragment()

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    // The companion itself is a BARecoveryAccountActivity, so finish() is called on the calling activity instead
    companion object : BARecoveryAccountActivity() {
        /**
         * Launches a new instance, then finishes the caller when it is an Activity. An application
         * context only launches.
         */
        fun expose(context: Context) {
            val intent = Intent(context, BARecoveryAccountActivity::class.java)
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    }
}
