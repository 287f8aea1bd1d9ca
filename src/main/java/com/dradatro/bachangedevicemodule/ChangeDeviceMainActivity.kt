/*
 * Hosts the change-device flow. Its base activity hooks bind the layout, and initView starts an
 * asynchronous remote config fetch, then at once adds the OTP fragment to the lienzo container. A
 * successful fetch stores one boolean in the shared Utils.enableEmailValidation flag. Lifecycle
 * events are also reported to ActivityTracker.
 */
package com.dradatro.bachangedevicemodule

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.bachangedevicemodule.ui.otp.CDOtpFragment
import com.dradatro.bachangedevicemodule.utils.Utils
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import generated.changedevice.module.databinding.ActivityChangeDeviceMainBinding
import protection.lifecycle.ActivityTracker
import protection.strings.StringDecoder

class ChangeDeviceMainActivity : BACUBaseActivity() {

    private lateinit var mBinding: ActivityChangeDeviceMainBinding

    override fun getLayout(): Int = R.layout.activity_change_device_main

    override fun initBinding(): View {
        // Inflates the layout and sets it as the content view in one step. The lifecycle owner
        // lets bound LiveData values refresh with this activity.
        val _binding = DataBindingUtil.setContentView<ActivityChangeDeviceMainBinding>(this, getLayout())
        _binding.lifecycleOwner = this
        mBinding = _binding
        return mBinding.root
    }

    override fun initView() {
        val configSettings = remoteConfigSettings {
            // Allows a new server fetch once at least 10 seconds have passed since the last one.
            minimumFetchIntervalInSeconds = 10L
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Only a successful fetch-and-activate updates the flag. On failure, the flag
                    // keeps its earlier value.
                    val emailValidation = remoteConfig.getBoolean(StringDecoder.decode("16833"))
                    Utils.enableEmailValidation = emailValidation
                }
            }
        // Runs without waiting for the fetch above, so the OTP fragment can start before the email
        // validation flag changes.
        goToFlow()
    }

    private fun goToFlow() {
        addFragment(CDOtpFragment(), R.id.lienzo)
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    // Back presses are ignored on this screen.
    override fun onBackPressed() {
    }

}
