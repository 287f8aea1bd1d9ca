/*
 * Runs the proximity screen. initView shows a loader and fetches remote config. On success it
 * parses the JSON stored under the build-variant key into a RadarConfig and adds the radar
 * fragment. The radar fragment calls back through the handler interface to toggle the loader, ask
 * to exit, show an error fragment or hand over an account. fromTransfer, read from the launching
 * intent, decides whether the account is returned as an activity result or passed on to another
 * module.
 */
package com.dradatro.baproximitymodule

import android.app.AlertDialog
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.common.Singleton

import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.baproximitymodule.R
import com.dradatro.baproximitymodule.databinding.ActivityProximityBinding
import com.dradatro.baproximitymodule.ui.BAPROXRadarFragment
import com.dradatro.baproximitymodule.ui.BAProxAccountData
import com.dradatro.baproximitymodule.ui.BAProxomityErrorFragment
import com.dradatro.baproximitymodule.util.BAPROXBalanceFlags
import com.dradatro.baproximitymodule.util.RadarConfig
import com.dradatro.basaair.basacommonsutils.BASAAirBazLifeCycleCallbacks
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

open class BAPROXMainActivity : BACUBaseActivity(),
    BAPROXRadarFragment.BAPROXRadarFragmentHandler,
    BACUFirebaseRemoteConfig {

    lateinit var mBinding: ActivityProximityBinding
    /**
     * Set once in initView from the FROM_TRANSFER extra; it stays false when the extra is absent.
     */
    private var fromTransfer = false
    /**
     * The error fragment's accept action. The string it receives is ignored, and the activity
     * simply closes.
     */
    private val onAccept: (String) -> Unit = { fr ->
        finish()
    }

    override fun getLayout(): Int = R.layout.activity_proximity

    override fun initDependency(savedInstanceState: Bundle?) {
    }

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        this.window.statusBarColor = this.getColor(R.color.lawnGreen_v2)
        this.showsLottie(true)
        fromTransfer = intent.getBooleanExtra("FROM_TRANSFER", false)
        // If firebaseRemoteConfig is null or the fetch fails, no fragment is added and the loader stays
        // up.
        Singleton.instance.firebaseRemoteConfig?.apply {
            // Passing the activity as the listener's host removes the listener when the activity
            // stops, so a late fetch adds no fragment to a stopped screen.
            fetchAndActivate()
                .addOnCompleteListener(this@BAPROXMainActivity) { task ->
                    if (task.isSuccessful) {
                        // A missing preference and a null prefs both fall back to PROD, so the key
                        // read next becomes AIRBAZ_CONFIG_PROD.
                        val env = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD")?:"PROD"
                        val config: String = getString("AIRBAZ_CONFIG_$env")
                        // The TypeToken supplies the full RadarConfig type to Gson. An empty value
                        // parses to null and adds no fragment, as a failed fetch does.
                        val radarConfig = Gson().fromJson<RadarConfig>(config, object : TypeToken<RadarConfig>() {}.type)
                            ?: return@addOnCompleteListener
                        // Nothing on this path hides the loader; in this class only
                        // showLottie(false) does, through showsLottie.
                        this@BAPROXMainActivity.initFragment(radarConfig)
                    }
                }
        }
        // Activity.registerActivityLifecycleCallbacks exists only from API 29 (Q), so older
        // devices run without these callbacks.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            registerActivityLifecycleCallbacks(BASAAirBazLifeCycleCallbacks())
        }
    }

    override fun goToTransferModule(accountData: BAProxAccountData) {
        // Launched from the transfer flow: the account goes back as JSON under ACCOUNT_FROM_PROXY
        // on the same intent with RESULT_OK, and the activity closes.
        if (fromTransfer) {
            intent.putExtra(ACCOUNT_FROM_PROXY, Gson().toJson(accountData))
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Otherwise the account JSON goes to another module through BACUCommunication, and
            // this activity does not finish.
            BACUCommunication.goToOpen(
                BACUCommunicationModel(
                    idPermission = 30,
                    data = Gson().toJson(accountData)
                )
            )
        }
    }

    private fun showsLottie(showLottie: Boolean) {
        if (showLottie) {
            this.showProgressBarCustom(getString(R.string.bacu_txt_loading), false)
        } else {
            this.hideProgressBarCustom()
        }
    }

    /**
     * Asks for confirmation before leaving. Only Aceptar runs brokeRule and finishes; Cancelar
     * just dismisses the dialog.
     */
    private fun showDialogExit() {
        AlertDialog.Builder(this).setTitle("Finanzas Ejemplo")
            .setMessage("¿Estás seguro de cancelar el proceso de tu operación?")
            .setPositiveButton("Aceptar") { _, _ ->
                BAPROXBalanceFlags.brokeRule()
                finish()
            }.setNegativeButton("Cancelar", null)
            .create()
            .show()
    }

    override fun exit() {
        showDialogExit()
    }

    override fun showLottie(showLottie: Boolean) {
        showsLottie(showLottie)
    }

    override fun showErrorFromNewAccount(message: String) {
        // The radar fragment is hidden, not removed, and the error fragment is added over it under
        // TAG_ERROR_FRAGMENT. Accepting the error closes the activity through onAccept.
        hideCurrentFragment(R.id.lienzo)
        addFragment(
            BAProxomityErrorFragment.newInstance(
                message = message,
                fragment = TAG_AIRBAZ_FRAGMENT,
                accept = onAccept
            ),
            R.id.lienzo,
            TAG_ERROR_FRAGMENT
        )
    }

    private fun initFragment(radarConfig: RadarConfig) {
        addFragment(
            BAPROXRadarFragment.newInstance(this, radarConfig),
            R.id.lienzo,
            TAG_AIRBAZ_FRAGMENT
        )
    }

    /**
     * Back presses are swallowed without calling super. The screen closes only through the exit
     * dialog, a returned result or the error fragment's accept.
     */
    override fun onBackPressed() {}
}
