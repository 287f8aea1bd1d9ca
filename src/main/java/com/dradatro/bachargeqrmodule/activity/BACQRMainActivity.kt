/*
 * Hosts the QR charge flow. initView loads the QR secret from the security store and fetches
 * Firebase Remote Config. Only after a successful fetch does it copy three remote values into
 * BACQRConstants and add the show-QR fragment. A failed fetch opens an error dialog, and its
 * accept button closes the activity. Back finishes the activity from the show-QR screen and
 * returns to that screen from the amount screen; both fragments live in main_container under
 * class-name tags, and lifecycle callbacks are reported to ActivityTracker.
 */
package com.dradatro.bachargeqrmodule.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker
import protection.prefs.PreferencesAccess
import com.dradatro.bachargeqrmodule.amount.BACQRAmountFragment
import com.dradatro.bachargeqrmodule.common.BACQRConstants
import com.dradatro.bachargeqrmodule.showqr.BACQRShowFragment
import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.erroridentification.BACUErrorIdentification
import com.dradatro.bacommonutils.utils.erroridentification.BACUGetNameVersionApp
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import generated.modules.chargeqr.R
import generated.modules.chargeqr.databinding.BacqrActivityMainBinding
import generated.modules.chargeqr.databinding.BacqrErrorBinding

class BACQRMainActivity : BACUBaseActivity() {

    companion object {
        /**
         * Tags are the fragment class names, so getFragment(SHOW_QR_TAG) finds the instance added
         * in goToFlow.
         */
        private val SHOW_QR_TAG: String = BACQRShowFragment::class.java.name
        private val AMOUNT_FRAGMENT_TAG: String = BACQRAmountFragment::class.java.name
    }

    private lateinit var mBinding: BacqrActivityMainBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    private val containerId = R.id.main_container

    /**
     * Evaluated when the activity is constructed, before onCreate. The same default is passed to
     * PreferencesAccess and used again when Singleton's prefs is null.
     */
    val buildVariant: String = Singleton.instance.prefs?.let {
        PreferencesAccess.getString(
            it, StringDecoder.decode("17159"), StringDecoder.decode("17158")
        )
    } ?: StringDecoder.decode("17158")

    /**
     * Must stay below buildVariant, because property initializers run in declaration order. The
     * variant suffix gives each build its own Remote Config key.
     */
    private val QR_STR_KEY = StringDecoder.decode("17160") + buildVariant
    private val QR_ID_APP = StringDecoder.decode("17161")
    private val QR_IDENTIFIERS = StringDecoder.decode("17162")

    var dialogError: BACUDialogGeneric? = null

    override fun getLayout(): Int = R.layout.bacqr_activity_main

    override fun initBinding(): View {
        val binding = DataBindingUtil.setContentView<BacqrActivityMainBinding>(this, getLayout())
        binding.lifecycleOwner = this@BACQRMainActivity
        mBinding = binding
        return binding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        // The as String cast throws if the stored value is null or not a String, which stops
        // initView before Remote Config is set up.
        BACQRConstants.QR_MAGIC = BACUAppInit.getBACUSecurity().getData(
            BACUKeysSecurity.QR_MAGIC.name, BACUTypeObjectEncrypted.STRING_OBJECT
        ) as String


        // prepara caracteristicas de firebase Remote Config
        val configSettings = remoteConfigSettings {
            // Fetches made within two seconds of the previous one may be answered from cached
            // values instead of the server.
            minimumFetchIntervalInSeconds = 2
        }
        remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        // The constants are written before goToFlow, so the show fragment is created only once
        // they hold fetched values. On failure nothing is written and no fragment is added.
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                BACQRConstants.QR_STR = remoteConfig.getString(QR_STR_KEY)
                BACQRConstants.ID_APP = remoteConfig.getString(QR_ID_APP)
                BACQRConstants.QR_IDENTIFIERS = remoteConfig.getString(QR_IDENTIFIERS)
                goToFlow()
            }
        }

        // Failure is handled on its own fetchAndActivate task, and the error dialog is its only
        // visible outcome.
        remoteConfig.fetchAndActivate().addOnFailureListener {
            showDialogError()
        }

        configToolbar(R.color.lawnGreen_v2, true)
    }

    private fun goToFlow() {
        // Whatever is in the container is hidden rather than removed, and the show fragment is
        // added on top under SHOW_QR_TAG.
        hideCurrentFragment(containerId)
        addFragment(BACQRShowFragment.newInstance(null), containerId, SHOW_QR_TAG)
    }

    override fun onBackPressed() {
        // With no current fragment, or one of another type, back presses are ignored.
        getCurrentFragment(containerId)?.let { fragment ->
            when (fragment) {
                is BACQRShowFragment -> {
                    finish()
                }
                is BACQRAmountFragment -> {
                    returnToFragment(SHOW_QR_TAG)
                }
            }
        }
    }

    private fun returnToFragment(name: String) {
        // Pops the amount screen, then shows the hidden show-QR fragment. If no fragment has that
        // tag, the activity finishes instead.
        popFragment()
        getFragment(name)?.let {
            // commitNow applies the show synchronously, before returnToFragment returns.
            supportFragmentManager.beginTransaction().show(it).commitNow()
        } ?: finish()
    }

    //region dialogs
    private fun showDialogError() {
        // The lambda runs on the inflated bacqr_fragment_error view. It fills in the app version
        // and the CHARGE_QR error code, and accept finishes the activity.
        dialogError = BACUDialogGeneric(
            BACUTypeDialogGeneric.ERROR_DIALOG,
            null,
            BACUCustomViewModel(
                R.layout.bacqr_fragment_error,
                { view: View ->
                    val binding = BacqrErrorBinding.bind(view)
                    binding.versionApp.text = BACUGetNameVersionApp.getNameVersionApp()
                    binding.errorInformation.text = BACUErrorIdentification.CHARGE_QR.code

                    binding.btnAccept.setOnClickListener {
                        this.finish()
                    }
                }
            )
        )
        // Shows the dialog only if it is not already attached to the fragment manager.
        if (!dialogError!!.isAdded) {
            dialogError!!.show(supportFragmentManager, StringDecoder.decode("17165"))
        }
    }
    //endregion

    // lifecycle events are reported to the activity monitor
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reported after super so the activity is created first, while pause and resume below
        // report before calling super.
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    public override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    public override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
