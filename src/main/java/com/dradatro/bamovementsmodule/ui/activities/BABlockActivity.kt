/*
 * Opens a token confirmation screen as soon as the view is set up, then acts on the result code
 * that screen returns. Result code 1 adds the account-block fragment, and codes 2 and 3 hand off
 * to AppHelpers.goToOpenWithListener with different arguments. The launcher is registered when the
 * activity is constructed, before it starts, as the Activity Result API requires; initView then
 * launches it. Any other code, including RESULT_OK (-1) or RESULT_CANCELED (0), is ignored and
 * leaves the container empty.
 */
package com.dradatro.bamovementsmodule.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import app.binding.BaseActionBinding
import app.util.AppHelpers
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.token.ui.BACUTokenConfirmActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bamovementsmodule.ui.fragments.BABlockAccountFragment
import com.dradatro.bienestarazteca.R

class BABlockActivity : BACUBaseActivity() {

    lateinit var mBinding: BaseActionBinding

    // Result codes returned by the token confirmation screen
    private val getResultDigital: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            when (result.resultCode) {
                // Code 1 is the only path that reaches notifyBlockAccount, so the block fragment
                // appears only after a confirmed token.
                1 -> notifyBlockAccount()
                2 -> AppHelpers.goToOpenWithListener(10)
                3 -> AppHelpers.goToOpenWithListener(1)
            }
        }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Setting this activity as lifecycle owner lets LiveData bound in the layout update the
        // views.
        mBinding.lifecycleOwner = this
        return mBinding.root

    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        verifyDigitalSignature()
    }

    private fun verifyDigitalSignature() {
        // Passes the application context along with the launcher; the outcome comes back through
        // the callback registered above, not through onActivityResult.
        BACUTokenConfirmActivity.initConfirmToken(BACUAppInit.getAppContext(), getResultDigital)
    }

    public fun notifyBlockAccount() {
        addFragment(BABlockAccountFragment(), R.id.lienzo)
    }

    override fun getLayout(): Int {
        return R.layout.activity_bablock
    }

}
