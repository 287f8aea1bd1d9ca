/*
 * Hosts the unblock flow in a single data-bound screen by filling the BACUBaseActivity hooks: the
 * layout id, the binding setup and the initial NotifyPhoneFragment.
 */
package com.dradatro.unblockmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R
import app.block.ui.NotifyPhoneFragment
import app.ui.binding5.FrameBaseBinding as CanvasBaseBinding

open class BAUnBlockActivity : BACUBaseActivity() {

    companion object : BAUnBlockActivity() {
        /**
         * Builds an explicit Intent for this activity, which the caller then starts.
         */
        fun newBAUnblockInit(context: Context): Intent = Intent(context, BAUnBlockActivity::class.java)
    }

    lateinit var binding: CanvasBaseBinding

    override fun initBinding(): View {
        binding = DataBindingUtil.setContentView(this, getLayout())
        // Lets the binding observe lifecycle-aware data with this activity as owner.
        binding.lifecycleOwner = this

        return binding!!.root
    }

    override fun initView() {
        // Places the fragment in the lienzo container of the inflated layout.
        addFragment(NotifyPhoneFragment(), R.id.lienzo)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun onBackPressed() {
        // Back navigation is disabled.
    }

    override fun getLayout(): Int {
        return R.layout.activity_ba_un_block
    }
}
