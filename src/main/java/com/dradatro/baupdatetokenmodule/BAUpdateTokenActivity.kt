/*
 * Hosts the token-update flow as a single activity whose fragments share one container. On start
 * it reads a launch flag, fills a shared singleton with a Retrofit client and a Gson instance for
 * later requests, and picks the first fragment. A back-stack listener repaints the status bar to
 * match whichever fragment is on top. Remote Config is also set up and fetched.
 */
package com.dradatro.baupdatetokenmodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.baupdatedatausermodule.commons.SingletonUpdateToken
import com.dradatro.baupdatetokenmodule.ui.claveDeSeg.UTKClaveDeSegFragment
import com.dradatro.baupdatetokenmodule.ui.confirm.UTKConfirmTokenFragment
import com.dradatro.baupdatetokenmodule.ui.errorView.UTKAdvertisementFragment
import com.dradatro.baupdatetokenmodule.ui.insertDate.UTKInsertDateFragment
import com.dradatro.baupdatetokenmodule.ui.otp.UTKOtpFragment
import com.dradatro.baupdatetokenmodule.ui.succesView.UTKSuccesFragment
import com.dradatro.baupdatetokenmodule.ui.updateClave.UTKUpdateTokenFragment
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import app.config.AppConfig
import app.databinding.otp.FrameBindingBase

open class BAUpdateTokenActivity : BACUBaseActivity() {

    // Entry point used to launch this module
    companion object : BAUpdateTokenActivity() {

        /**
         * Starts this activity from any context and sets FROM_FORGET_TOKEN from the argument.
         */
        fun expose(context: Context, fromForgetToken: Boolean) {
            val intent = Intent(context, BAUpdateTokenActivity::class.java)
            // NEW_TASK lets a non-Activity context, such as an application context, start the
            // activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("FROM_FORGET_TOKEN", fromForgetToken)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }

    }

    /**
     * Assigned in initBinding; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FrameBindingBase
    /**
     * Every fragment change and the back-stack colour lookup use this single container.
     */
    private val containerId: Int = R.id.lienzo
    private var fromForgetToken: Boolean = false


    override fun getLayout(): Int = R.layout.activity_ba_update_token

    override fun initBinding(): View {
        val layoutId = getLayout()
        mBinding = DataBindingUtil.setContentView(
            this,
            layoutId
        )
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        // Read the flag from the launching intent, if any
        val extras = intent
        extras?.let {
            // If the extra is missing, the flow starts in its normal mode rather than the
            // forgotten-token mode.
            fromForgetToken = it.getBooleanExtra("FROM_FORGET_TOKEN", false)// Default value set to false
        }
        // The singleton has to hold the Retrofit client before any fragment sends a request
        // through it. The base URL is stored enciphered and is deciphered here with RSA.
        SingletonUpdateToken.instance.apply {
            this.retrofit = BACUAuthClientRetrofit.getRetrofit(
                this@BAUpdateTokenActivity,
                BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
            )
        }
        SingletonUpdateToken.instance.gson = Gson()
        supportFragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {

            // Runs after each push or pop and colours the status bar by the fragment now in the
            // container. A null result leaves the colour as it is.
            override fun onBackStackChanged() {
                val currentFragment =
                    supportFragmentManager.findFragmentById(containerId)
                currentFragment?.let {
                    val colorId = with(window) {

                        // The six listed screens get a grey bar and any other fragment gets a
                        // green one; for example, UTKInsertDateFragment falls into the green
                        // branch.
                        when (it) {
                            is UTKClaveDeSegFragment,
                            is UTKOtpFragment,
                            is UTKSuccesFragment,
                            is UTKAdvertisementFragment,
                            is UTKUpdateTokenFragment,
                            is UTKConfirmTokenFragment
                            -> {
                                R.color.v2_bg_grey_view
                            }
                            else -> {
                                R.color.v2_green_status_bar
                            }
                        }

                    }.let { getColor(it) }
                    window.statusBarColor = colorId
                }
            }

        })
        // A launch from the forgot-token path opens the date-entry screen with true. Any other
        // launch starts at the security-key screen.
        val fragment = if (fromForgetToken) {
            UTKInsertDateFragment.newInstance(true)
        } else {
            UTKClaveDeSegFragment()
        }
        addFragment(fragment, containerId)

        val configSettings = remoteConfigSettings {
            // 3600 seconds means a cached config is refetched at most once an hour.
            minimumFetchIntervalInSeconds = 3600
        }
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // This second activate call runs only after a successful fetchAndActivate, which
                // has already activated the fetched values.
                remoteConfig.activate()
            }
        }
    }
    /**
     * The body is empty and super is not called, so the system back button does nothing on any
     * screen in this flow.
     */
    override fun onBackPressed() {
    }
}
