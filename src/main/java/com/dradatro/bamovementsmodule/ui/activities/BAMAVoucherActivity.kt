/*
 * Hosts the voucher for a single movement. initView reads the BAMMovimiento parcelable passed
 * under MOVEMENT and adds a BAMBAVoucherFragment for it into R.id.lienzo. The fragment is tagged
 * with its class name so it can be looked up later.
 */
package com.dradatro.bamovementsmodule.ui.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.binding.BaseLayoutBinding
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bamovementsmodule.models.data.BAMMovimiento
import com.dradatro.bamovementsmodule.ui.fragments.BAMBAVoucherFragment
import com.dradatro.bienestarazteca.R

class BAMAVoucherActivity : BACUBaseActivity() {

    lateinit var mBinding: BaseLayoutBinding

    companion object {
        const val MOVEMENT = "movement"
        val TAG_VOUCHER_FRAGMENT = BAMBAVoucherFragment::class.java.name
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root

    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // The caller must put a movement under MOVEMENT; if it is missing, the !! below throws
        // NullPointerException and the screen fails to open.
        val movement = intent?.getParcelableExtra<BAMMovimiento>(MOVEMENT)
        addFragment(
            BAMBAVoucherFragment.newInstance(
                movement!!
            ), R.id.lienzo, TAG_VOUCHER_FRAGMENT
        )
    }

    /**
     * Back closes the whole activity directly instead of going through the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    override fun getLayout(): Int {
        return R.layout.bam_activity_voucher
    }

}
