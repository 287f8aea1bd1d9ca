/*
 * Hosts the buy module screen. expose stores the requested BABActions in a companion field and
 * starts the activity, and initView then picks the first fragment from that field. On start it
 * reads two remote config values: it saves the store hour range to shared preferences and a push
 * body string to the module singleton. It also loads advertising filtered by build variant.
 * action() reacts to code 1 by toggling the Lottie loading view and to code 400 by showing a
 * dialog.
 */
package com.dradatro.babuymodule.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.common.Singleton
import app.layout.bindings.LottieFrameBindingBase as ActivityBuyBinding
import com.dradatro.babuymodule.commons.BABActions
import com.dradatro.babuymodule.commons.Singleton as BABSingleton
import com.dradatro.babuymodule.ui.mainmenu.BABMenuFragment
import com.dradatro.babuymodule.ui.scannerqr.BAQrScannerFragment
import com.dradatro.bacommonutils.publicity2.BACUAdvType
import com.dradatro.bacommonutils.publicity2.BACUPublicity
import com.dradatro.bacommonutils.publicity2.BASlidePagerActivity
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bienestarazteca.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.launch

class BABuyActivity : BACUBaseActivity(), BACUListenerActivity.BAListennerActionActivity {


    /**
     * Assigned only in initBinding; because it is lateinit, touching it earlier throws.
     */
    private lateinit var _binding : ActivityBuyBinding

    private fun loadPublicidad() {
        // Falls back to DEBUG both when the key is missing and when prefs is null.
        val buildVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "DEBUG") ?: "DEBUG"
        lifecycleScope.launch {

            // Only AIR_BAZ advertising is requested; the second lambda is empty, so nothing
            // happens when it is invoked.
            BACUPublicity.fetchAndFilterFromSharedPreferences(
                arrayOf(BACUAdvType.AIR_BAZ.value),
                buildVariant,
                { data ->
                    if(data.isNotEmpty()){
                        // Opens the slide pager only when at least one item came back.
                        BASlidePagerActivity.initPublicity(this@BABuyActivity, data)
                    }
                },
                {

                }
            )

        }

    }



    private fun showLottie(show: Boolean) {
        showLottie(
            _binding.animationView,
            _binding.frameContainer,
            _binding.contentLayout,
            show
        )
    }
    /**
     * Dispatches by numeric code: 1 carries a Boolean for the loading animation and 400 a dialog
     * presentation, and any other code is ignored. Each cast throws ClassCastException if data has
     * a different type.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        when(barComunicationModel.action) {
            1-> {
                val data = barComunicationModel.data as Boolean
                showLottie(data)
            }
            400 -> {
                val data = barComunicationModel.data as BACUDialogFragmentPresentation
                dialogManagerShow(data.dialog, data.tag)
            }
        }
    }

    override fun initBinding(): View {
        _binding = ActivityBuyBinding.inflate(layoutInflater)
        _binding.lifecycleOwner = this
        return _binding.root
    }

    override fun initView() {

        window.statusBarColor = getColor(R.color.v2_green_statusBar)

        val firebaseRemoteConfig =Singleton.instance.firebaseRemoteConfig

        // Stores the store schedule (HR_TIENDAS) read from remote config in the shared preferences
        firebaseRemoteConfig?.fetchAndActivate()?.addOnCompleteListener(this@BABuyActivity) {
            if (it.isSuccessful) {
                // Here the fallback variant is PROD, so with no stored value the key read is
                // HR_TIENDAS_PROD.
                val buildVariant = Singleton.instance.prefs?.getString("APP_BUILD_VARIANT", "PROD") ?: "PROD"
                val dataTra = firebaseRemoteConfig.getString("HR_TIENDAS_$buildVariant")
                val bATraRemoteConfigType = object: TypeToken<BATraRemoteConfigData>(){}.type

                // Gson returns null when the config value is empty, and the elvis then ends the
                // listener without saving anything. Malformed JSON throws inside the listener
                // instead.
                val response:BATraRemoteConfigData = Gson().fromJson<BATraRemoteConfigData>(dataTra,bATraRemoteConfigType)
                    ?: return@addOnCompleteListener
                // max holds HR_INICIO and min holds HR_FIN, so the start hour goes to
                // DATA_HR_INICIO and the end hour to DATA_HR_FIN.
                val dataHoraInicio =response.max
                val dataHoraFin =response.min

                Singleton.instance.prefs?.edit()?.putString("DATA_HR_INICIO",dataHoraInicio)?.apply()
                Singleton.instance.prefs?.edit()?.putString("DATA_HR_FIN",dataHoraFin)?.apply()

            }

        }

        BACUComunicationsActivity().register(this)


        val configSettings = remoteConfigSettings {
            // Limits fetches to at most one every 10 seconds on the default instance used below.
            minimumFetchIntervalInSeconds = 10
        }
        FirebaseRemoteConfig.getInstance().let { remoteConfig ->
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate().addOnCompleteListener {
                if (it.isSuccessful) {
                    // Saved only after a successful fetch; otherwise remoteString keeps its
                    // previous value.
                    BABSingleton.instance.remoteString = remoteConfig["BODY_PUSH_BUY_ANDROID"].asString()
                }
            }
        }

        // Relies on expose having set moduleAction, since reading the lateinit field before then
        // throws. Actions other than ACTION_BUY and ACTION_WITHDRAW add no fragment.
        when (moduleAction) {
            BABActions.ACTION_BUY -> addFragment(BABMenuFragment.newInstance(), R.id.frameContainer)
            // The withdraw flow opens the QR scanner directly with fixed arguments plus the
            // current action.
            BABActions.ACTION_WITHDRAW -> addFragment(BAQrScannerFragment.newInstance(
                "3",
                "Chedraui",
                "btn_enviar",
                1,
                moduleAction
            ), R.id.frameContainer)
        }

        if (this.intent.extras != null) {
            val nameNavigation = this.intent.extras?.getString("key_extra_nav", "") as String
            val dato = this.intent.extras?.getString("key_extra_data", "") as String
        }

        loadPublicidad()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
    }

    override fun onResume() {
        super.onResume()
        // Registers again each time the activity returns to the foreground.
        BACUComunicationsActivity().register(this)
    }

    override fun getLayout(): Int = R.layout.activity_buy

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * Left empty without calling super, so the system back button does not close this activity.
     */
    override fun onBackPressed() {}

    companion object {

        /**
         * Because it lives in the companion object, its value is shared by every instance and
         * persists until expose assigns it again.
         */
        lateinit var moduleAction:BABActions

        fun expose(context: Context, nameNavigation: String, jsonData: String?,
                   action: BABActions) {
            Intent(context, BABuyActivity::class.java).apply {
                // Needed because context may not be an Activity, and starting an activity from a
                // non-Activity context requires a new task.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("key_extra_nav", nameNavigation)
                jsonData?.let {
                    putExtra("key_extra_data", jsonData)
                }
            }.also {
                // Assigned before startActivity so the field is already set when the new
                // activity's initView reads it.
                moduleAction = action
                context.startActivity(it)
            }
        }
    }

    data class BATraRemoteConfigData (
        @SerializedName("HR_INICIO") val max:String,
        @SerializedName("HR_FIN")val min:String
    )

}
