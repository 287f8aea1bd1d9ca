/*
 * Shows the card screen: it binds the layout, starts a Remote Config fetch and places
 * PriteRixViewFragment in the lienzo container. initView applies fetch settings from
 * FetchIntervalConfigurer, calls fetchAndActivate and hands the completion to a
 * RemoteConfigFetchListener built with this activity. The fragment is added right away without
 * waiting for the fetch. The companion holds a mutable session timeout and the expose launcher.
 */
package com.dradatro.badigitalcardmodule

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.badigitalcardmodule.ui.priteRixView.PriteRixViewFragment
import com.dradatro.bienestarazteca.R

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import app.config.remote.RemoteConfigFetchListener
import app.card.databinding.FrameBindingBase as ActivityDigitalCardBinding
import app.config.remote.FetchIntervalConfigurer

class PriteRixActivity : BACUBaseActivity() {

    lateinit var mBinding: ActivityDigitalCardBinding

    lateinit var remoteConfig: FirebaseRemoteConfig
    override fun initBinding(): View {
        val cardBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayout()) as ActivityDigitalCardBinding
        cardBinding.lifecycleOwner = this
        return cardBinding.also { mBinding = it }.root
    }
    override fun initView() {

        val configSettings = remoteConfigSettings(FetchIntervalConfigurer.INSTANCE as FirebaseRemoteConfigSettings.Builder.() -> Unit)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)

        remoteConfig.fetchAndActivate().addOnCompleteListener(RemoteConfigFetchListener<Boolean>(this))

        addFragment(PriteRixViewFragment(), R.id.lienzo)

    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun getLayout(): Int {
        return R.layout.activity_digital_card
    }

    override fun onBackPressed() {
    }

    companion object {
        @JvmField
        var sessionTimeoutMillis: Long = 5 * 60 * 1000 // 5 minutos por defecto

        fun expose(context: Context) {
            // FLAG_ACTIVITY_NEW_TASK lets this start from a Context that is not an Activity, such
            // as an Application.
            context.startActivity(Intent(context, PriteRixActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

}
