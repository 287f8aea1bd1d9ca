/*
 * Hosts the send-and-receive screen. Once BACUDistanceValidatorV2 reports that GPS is usable, it
 * fetches coordinates, loads filtered publicity, adds EnviarYRecibirFragment into R.id.lienzo2 and
 * sets the shortcut from a stored boolean. When the GPS request returns through onActivityResult,
 * a non-cancelled result repeats the same steps and a cancelled one closes the activity. Lifecycle
 * callbacks are also passed to ActivityTracker, and mBinding keeps the binding built in
 * initBinding.
 */
package com.dradatro.baoperationsmodule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker
import protection.prefs.PreferencesAccess
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.bacommonutils.publicity2.BACUPublicity
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.baoperationsmodule.common.Utils
import com.dradatro.baoperationsmodule.ui.operationsFragment.EnviarYrecibir.EnviarYRecibirFragment
import kotlinx.coroutines.launch
import com.dradatro.baoperationsmodule.databinding.ActivityBaenviarYrecibirBinding

open class BAEnvPagActivity : BACUBaseActivity() {

    override fun getLayout(): Int = R.layout.activity_baenviar_yrecibir

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Sets the layout as content view through DataBindingUtil and stores the binding. Making this
     * activity the lifecycleOwner lets lifecycle-aware bindings follow its lifecycle.
     */
    override fun initBinding(): View {
        val binding =
            DataBindingUtil.setContentView<ActivityBaenviarYrecibirBinding>(this, getLayout())
        binding.lifecycleOwner = this
        mBinding = binding
        return binding.root
    }

    override fun initView() {

        val window: Window = this@BAEnvPagActivity.getWindow()
        window.statusBarColor = this@BAEnvPagActivity.getColor(R.color.evergreen_v2)

        // The lambda runs only when verifyGPS accepts the GPS state. Otherwise setup continues
        // from onActivityResult with request code GPS.
        BACUDistanceValidatorV2().verifyGPS(this) {
            saveLocation()
            loadPublicity()

            addFragment(EnviarYRecibirFragment(), R.id.lienzo2)
            // The stored value is cast straight to Boolean, so a null or non-Boolean result throws
            // here.
            val pairChain =
                BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("25989"), BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            Utils.setShortcut(pairChain)
        }
    }

    private fun loadPublicity() {
        // When Singleton has no prefs, the token falls back to the same decoded value passed as
        // the last argument to getString.
        val buildVariant = Singleton.getInstance().prefs?.let {
            PreferencesAccess.getString(it, StringDecoder.decode("25995"), StringDecoder.decode("25994"))
        } ?: StringDecoder.decode("25994")
        lifecycleScope.launch {
            // Running in lifecycleScope cancels the fetch when the activity is destroyed. Only
            // AIR_BAZ is requested, the pager opens only for a non-empty list, and failures are
            // ignored.
            BACUPublicity.fetchAndFilterFromSharedPreferences(
                actions = arrayOf(BACUAdvType.AIR_BAZ.value),
                token = buildVariant,
                success = { filteredAdv: ArrayList<BACUAdvType> ->
                    if (filteredAdv.isNotEmpty()) {
                        BASlidePagerActivity.initPublicity(this@BAEnvPagActivity,filteredAdv)
                    }
                },
                failed = {}
            )
        }
    }

    private fun saveLocation() {
        // Uses the application context, so the coordinate fetch holds no reference to this
        // activity.
        val context = BACUAppInit.getAppContext()
        val distanceValidator = BACUDistanceValidatorV2()
        distanceValidator.fetchCoordenadas(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BACUDistanceValidatorV2.GPS) {
            // 0 is Activity.RESULT_CANCELED and closes the screen. Any other result repeats the
            // setup from initView's GPS callback.
            if (resultCode == 0) {
                Log.e("Task", "CloseENVPAG")
                finish()
            } else {
                Log.e("Task", "Continue")
                saveLocation()
                loadPublicity()

                addFragment(EnviarYRecibirFragment(), R.id.lienzo2)
                val isPaired =
                    BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("26003"), BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
                Utils.setShortcut(isPaired)

            }
        }
    }

    /**
     * Back presses do nothing here because super is never called.
     */
    override fun onBackPressed() {}

    // Lifecycle callbacks are forwarded to the runtime protection hooks
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        ActivityTracker.onCreate(this, bundle)
    }

    public override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    public override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

    companion object : BAEnvPagActivity() {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start the screen. If the caller is an
         * Activity, it is finished afterwards.
         */
        fun expose(context: Context) {
            val intent = Intent(context, BAEnvPagActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }
    }

    /**
     * Assigned in initBinding. Reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: ActivityBaenviarYrecibirBinding
}
