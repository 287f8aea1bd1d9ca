/*
 * Shows the token view and starts a Remote Config fetch. Callers set the shared tokenType and then
 * launch the activity. initView passes that value and the TO_HOME extra to TokenViewFragment and
 * applies fetch settings from FetchIntervalConfigurer. It then hands the fetch-and-activate result
 * to FirstTokenListener.
 */
package com.dradatro.batokenmodule

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.batokenmodule.ui.tokenView.TokenViewFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.dradatro.batokenmodule.remoteconfig.FetchIntervalConfigurer
import com.dradatro.batokenmodule.remoteconfig.FirstTokenListener
import com.dradatro.batokenmodule.databinding.FrameLayoutBinding

open class TokenActivity : BACUBaseActivity()
{
    // The companion is itself a TokenActivity; TokenExpose finishes it after launching the screen
    companion object : TokenActivity()
    {
        /**
         * Held in the companion, so every instance shares one value, read when initView runs. It
         * stays 0 until a caller sets it.
         */
        var tokenType = 0
    }

    internal lateinit var mBinding: FrameLayoutBinding

    override fun getLayout() = R.layout.activity_token

    override fun initBinding(): View
    {
        mBinding = DataBindingUtil.setContentView<FrameLayoutBinding>(this, getLayout()).apply {
            lifecycleOwner = this@TokenActivity
        }
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?)
    {
    }

    override fun initView()
    {
        // A missing TO_HOME extra counts as true, so the fragment gets true by default.
        addFragment(TokenViewFragment.newInstance(tokenType, intent.getBooleanExtra("TO_HOME", true)), R.id.lienzo)

        // The cast works only if INSTANCE really is a builder lambda of this type, and it throws
        // ClassCastException if not.
        val configSettings = remoteConfigSettings(FetchIntervalConfigurer.INSTANCE as FirebaseRemoteConfigSettings.Builder.() -> Unit)
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener(FirstTokenListener<Boolean>(remoteConfig))
    }
}
