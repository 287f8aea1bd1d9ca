/*
 * Starts a token confirmation screen once the view is set up and reacts to how it ends. Result
 * code 1 keeps this activity open and shows the block notification fragment, and code 2 shows any
 * error text and closes it. The launcher is registered when the activity is constructed, so it
 * exists before verifyDigitalSignature uses it.
 */
package com.dradatro.bamovementsmodule.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bamovementsmodule.ui.fragments.BAMNotifyBlockAccountFragment
import com.dradatro.bienestarazteca.R
import z.NUL.NUL.CoM4.o0

class BAMManageAccountActivity : BACUBaseActivity() {

    lateinit var mBinding: o0

    companion object{

        const val BLOCK = "block"

        /**
         * The fragment's fully qualified class name, used as its tag when it is added.
         */
        private val NOTIFICATION_BLOCK = BAMNotifyBlockAccountFragment::class.java.name

        fun finishActivity(){

        }
    }

    override fun getLayout(): Int {
        return R.layout.activity_bammanage_account
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this,getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        verifyDigitalSignature()
    }

    // Result of the token confirmation: 1 shows the block notification, 2 carries an error message
    private val getResult =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Any other result code, such as a cancel, leaves the activity open with nothing
            // added.
            when (it.resultCode) {
                1 -> {
                    window.statusBarColor = getColor(R.color.v2_bg_grey_view)
                    addFragment(
                        BAMNotifyBlockAccountFragment(),
                        R.id.lienzo,
                        NOTIFICATION_BLOCK
                    )
                }
                2 -> {
                    // If no intent or no message comes back, the toast is skipped but the activity
                    // still finishes.
                    it.data?.getStringExtra("MESSAGE_ERROR")?.let { message ->
                        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
                    }
                    finish()
                }
            }
        }

    private fun verifyDigitalSignature() {
        // Passing the launcher routes the confirmation screen's result back to getResult.
        BACUTokenConfirmActivity.initConfirmToken(
            BACUAppInit.getAppContext(),
            getResult
        )
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun onBackPressed() {
        finish()
    }
}
