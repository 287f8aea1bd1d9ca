/*
 * Hosts the account-cancellation flow: the activity inflates its layout through data binding, ties
 * the binding's lifecycle to itself, and places a reason-cancellation fragment into the container
 * view so that fragment carries the cancellation screen.
 */
package com.dradatro.baaccountcancelationmodule

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.baaccountcancelationmodule.reasoncancellation.ui.BAReasonCancellationFragment
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bienestarazteca.R
import app.cancel.reason.binding.BaseBinding

class BAAccountCancellationActivity: BACUBaseActivity() {

    private lateinit var mBinding: BaseBinding
    /**
     * The container view id passed to addFragment; the reason fragment is placed inside this view.
     */
    private val containerId: Int = R.id.lienzo

    override fun getLayout(): Int {
        return R.layout.activity_ba_account_cancellation
    }

    override fun initBinding(): View {
        // setContentView both inflates and attaches the layout, and the lifecycle owner lets
        // LiveData-bound expressions in the layout follow this activity's lifecycle.
        mBinding = DataBindingUtil.setContentView<BaseBinding>(this, getLayout()).apply {
            this.lifecycleOwner = this@BAAccountCancellationActivity
        }
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        addFragment(BAReasonCancellationFragment(), containerId, "FRAGMENT_REASON_CANCEL")
    }

    /*****
     *SECTION CALLBACK
     ****/

    override fun onBackPressed() {
    }

}
