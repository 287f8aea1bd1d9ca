/*
 * Opens the beneficiary section: a companion helper starts this activity, which inflates its frame
 * layout through data binding, ties it to its own lifecycle, and puts the beneficiary home
 * fragment into the container view.
 */
package com.dradatro.babeneficiarymodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.babeneficiarymodule.ui.beneficiaryHome.BABeneficiaryHomeFragment
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R
import app.binding.views.FrameBinding

open class BeneficiaryActivity : BACUBaseActivity() {

    private lateinit var mBinding: FrameBinding

    companion object Holder {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets callers pass a non-activity context such as the application
         * context; without the flag, startActivity from such a context throws.
         */
        fun expose(context: Context) {
            context.startActivity(Intent(context, BeneficiaryActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_beneficiary
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView<FrameBinding>(this, getLayout()).apply {
            lifecycleOwner = this@BeneficiaryActivity
        }
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        addFragment(BABeneficiaryHomeFragment(),R.id.lienzo)
    }

    /**
     * The override is empty and does not call super, so the system back button neither finishes
     * this activity nor pops its fragments.
     */
    override fun onBackPressed() {

    }
}
