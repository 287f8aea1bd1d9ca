/*
 * Shows the phone-to-phone flow in one activity whose layout is bound through data binding.
 * initView picks the first screen from the device's NFC state. A device without NFC support gets
 * an error message, and any other state puts IntroFragment into the lienzo container. Create,
 * pause and resume are also reported to ActivityTracker, and back presses are ignored.
 */
package com.dradatro.baphonetophone

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.baphonetophone.ui.intro.IntroFragment
import com.dradatro.baphonetophone.utils.UtilsPtP

import mx.com.dradatro.bapaphonetophone.utils.NfcState
import mx.com.dradatro.bapaphonetophone.utils.deviceStateNfc

import generated.modules.phonetophone.databinding.ActivityBaphoneToPhoneMainBinding

class BAPhoneToPhoneMainActivity : BACUBaseActivity(), BACUFirebaseRemoteConfig {

    lateinit var mBinding: ActivityBaphoneToPhoneMainBinding
    private val QR_STR_KEY = StringDecoder.decode("26806")

    override fun getLayout(): Int = R.layout.activity_baphone_to_phone_main

    override fun initBinding(): View {
        // setContentView inflates the layout and installs it as the content view in one call.
        // Setting lifecycleOwner lets LiveData-backed expressions in the layout refresh with this
        // activity's lifecycle.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        initFragment()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}

    private fun initFragment() {
        // Only NFC_NOT_SUPPORTED stops the flow here. Any other NfcState value still opens the
        // intro.
        if (deviceStateNfc(this) == NfcState.NFC_NOT_SUPPORTED) {
            UtilsPtP.messageError(StringDecoder.decode("26807"), this, 4)
        } else
            addFragment(IntroFragment(), R.id.lienzo)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The tracker is notified after super.onCreate, and in onPause and onResume it is notified
        // before the super call.
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

}
