/*
 * Gates app start-up behind a device check and a remote configuration fetch, then hands control to
 * the next module. initView wires the navigators and communication listeners, then runs RootBeer's
 * root checks and an installer check; a rooted device, or an install that did not come from the
 * Play Store, gets a non-cancelable dialog whose only button closes the activity. Otherwise
 * continueApp waits two seconds, fetches Firebase Remote Config and copies its values into the
 * secure store. It then either shows a forced-update dialog, routed back through action() with
 * code 400, or has savingDataToSharedEncrypted store the production config and open the next
 * module. The auxiliaryNavigator and remoteConfig fields are set in initView, which must run
 * before the fetch callback uses them.
 */
package com.dradatro.bienestarazteca.ui.splash

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.BACUBlurDialogFragment
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUCustomViewModel
import com.dradatro.bienestarazteca.application.BAAppInit
import com.dradatro.bienestarazteca.data.model.authorization.ConfigData
import com.dradatro.bienestarazteca.data.model.BACheckoutDataModel
import com.dradatro.bienestarazteca.data.model.BARemoteConfigUpdate
import com.dradatro.bienestarazteca.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.GsonBuilder
import com.scottyab.rootbeer.RootBeer

import app.databinding.BaseDetectedDialogBinding
import app.databinding.BaseRootBinding
import app.databinding.BaseMessageUpdateBinding
import app.home.util.HomeNavigator
import app.config.PrefKey
import app.config.AppConfig
import app.config.FeatureFlag
import com.dradatro.bacommonutils.common.Singleton
import app.di.ModuleRouter
import app.di.InterceptorHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Besides being a base activity, it implements the listener that receives
 * BACUComunicationModelActivity actions, which is how the force-update dialog is shown.
 */
class BASplashActivity : BACUBaseActivity(), BACUListenerActivity.BAListennerActionActivity {

    private lateinit var binding: BaseRootBinding
    private lateinit var navigator: HomeNavigator
    private lateinit var auxiliaryNavigator: ModuleRouter
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Public and bound only inside the force-update dialog's onDialogViewReady, so it is
     * uninitialized until that dialog's view exists.
     */
    lateinit var dialogUpdateBinding: BaseMessageUpdateBinding
    /**
     * Held so the same instance can be wrapped in the 400 action.
     */
    private var forceUpdateDialog: BACUBlurDialogFragment? = null
    private var rootDialog: BACUDialogGeneric? = null
    private var genericDialog: BACUDialogGeneric? = null
    /**
     * Handle of the delayed splash coroutine, kept so onDestroy can cancel it.
     */
    private var splashJob: Job? = null

    /**
     * Nothing to set up before binding.
     */
    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(): View {
        // Sets the content view and creates the binding in one call, so initBinding must run
        // before anything that touches binding.
        binding = DataBindingUtil.setContentView(this, R.layout.ba_splash)
        // Lets LiveData bound in the layout follow this activity's lifecycle.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView() {
        configToolbarDefault(R.color.grey_v2, true)

        // Registers this activity as a communication receiver, the same call that onResume
        // repeats.
        BACUComunicationsActivity().register(this)

        // run assigns the context and returns the configured instance itself, giving a
        // builder-style setup.
        navigator = HomeNavigator().run {
            context = BAAppInit.appContext
            this
        }

        // Publishes the navigator's openInterface globally, so this must happen before any code
        // reads InterceptorHolder.interceptor.
        InterceptorHolder.interceptor = navigator.openInterface

        auxiliaryNavigator = ModuleRouter().run {
            context = BAAppInit.appContext
            this
        }

        // Points the shared BACUCommunication listener at the router's communication object, the
        // same object savingDataToSharedEncrypted later calls openModule on.
        BACUCommunication.listener = auxiliaryNavigator.communication
        BACUComunicationsOnUserInteraction().register(auxiliaryNavigator)

        // The build type is recorded twice: in the secure store and in the singleton preferences.
        // The second write is skipped silently when prefs is null.
        BACUAppInit.getBACUSecurity().saveData(PrefKey.BUILD_TYPE.name, "PROD")
        Singleton.instance.prefs?.edit()?.putString("APP_BUILD_VARIANT", "PROD")?.apply()

        val rootBeer = RootBeer(this)
        // Root and install-source checks only run outside the DEBUG and QA variants
        if ("PROD" != "DEBUG" && "PROD" != "QA") {
            // All seven RootBeer checks must report nothing for the device to pass. A single
            // positive check sends control to the root dialog branch below.
            if (!rootBeer.checkForBinary("su") &&
                !rootBeer.checkForDangerousProps() &&
                !rootBeer.checkForRWPaths() &&
                !rootBeer.detectTestKeys() &&
                !rootBeer.checkSuExists() &&
                !rootBeer.checkForRootNative() &&
                !rootBeer.checkForMagiskBinary()
            ) {
                // Compares the installer package name reported by the PackageManager with the Play
                // Store's package. Any other installer, or none (sideloaded), yields false.
                val isFromPlayStore = "com.android.vending" == BACUAppInit.getAppContext().packageManager
                    .getInstallerPackageName("com.dradatro.bienestarazteca")
                isFromPlayStore.toString()

                if (isFromPlayStore) {
                    // A two-second minimum fetch interval lets nearly every launch reach the
                    // server instead of reusing cached values.
                    val configSettings = remoteConfigSettings {
                        minimumFetchIntervalInSeconds = 2
                    }
                    remoteConfig = FirebaseRemoteConfig.getInstance()
                    remoteConfig.setConfigSettingsAsync(configSettings)

                    // The listener is bound to this activity. It calls continueApp whether or not
                    // the fetch succeeded, and continueApp then fetches again after its delay.
                    remoteConfig.fetchAndActivate().addOnCompleteListener(this) {
                        continueApp()
                    }
                } else {
                    // Same error dialog as the rooted-device branch. It is not cancelable, so the
                    // accept button, which finishes the activity, is the only way out.
                    rootDialog = BACUDialogGeneric(
                        BACUTypeDialogGeneric.ERROR_DIALOG,
                        customView = BACUCustomViewModel(
                            layout = R.layout.ba_root_detected_dialog,
                            bacuCustomViewCallback = { view ->
                                BaseDetectedDialogBinding.bind(view).acceptButton.setOnClickListener {
                                    finish()
                                }
                            }
                        ),
                        isCancelable = false
                    )

                    // isAdded keeps the fragment from being shown a second time if it is already
                    // attached.
                    if (!rootDialog!!.isAdded)
                        rootDialog!!.show(supportFragmentManager, "ddssd")
                }
            } else {
                // Rooted-device dialog. Unlike the installer branch, this path also logs an
                // analytics event when the dialog is shown.
                rootDialog = BACUDialogGeneric(
                    BACUTypeDialogGeneric.ERROR_DIALOG,
                    customView = BACUCustomViewModel(
                        layout = R.layout.ba_root_detected_dialog,
                        bacuCustomViewCallback = { view ->
                            val dialogDetectedDialogBinding = BaseDetectedDialogBinding.bind(view)
                            dialogDetectedDialogBinding.acceptButton.setOnClickListener {
                                finish()
                            }
                        }
                    ),
                    isCancelable = false
                )

                // The analytics event is logged only when the dialog is actually shown, so an
                // already-added dialog produces no duplicate alert.
                if (!rootDialog!!.isAdded) {
                    rootDialog!!.show(supportFragmentManager, "ddssd")
                    val firebaseAnalytics = FirebaseAnalytics.getInstance(BACUAppInit.getAppContext())
                    val bundle = Bundle().apply {
                        putString("section", "login")
                        putString("flow", "validacion_dispositivo")
                    }
                    bundle.putString("alert_name", "alerta_root")
                    // Logs an "alert" event carrying section, flow and alert_name parameters.
                    firebaseAnalytics.logEvent("alert", bundle)
                }
            }
        } else {
            continueApp()
        }
    }

    /**
     * Public entry point for the fetch-and-route step, called from initView and again from its own
     * failure path.
     */
    fun continueApp() {
        window.apply {
            decorView.apply {
                // Assigning a single flag replaces any other system UI flags and asks for dark
                // status bar icons.
                systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        // Runs on the main dispatcher, so the two-second delay suspends without blocking and the
        // callback work stays on the UI thread. Cancelling splashJob stops only the delay; a fetch
        // listener already registered still fires.
        splashJob = GlobalScope.launch(Dispatchers.Main) {
            delay(2000)

            val configSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 2
            }

            remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(configSettings)

            // This listener is not lifecycle-bound, hence the finishing/destroyed guard. On
            // failure it recurses into continueApp, so a failing fetch retries roughly every two
            // seconds until it succeeds or the activity goes away.
            remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
                if (isFinishing || isDestroyed) return@addOnCompleteListener
                if (task.isSuccessful) {
                    BACUAppInit.getBACUSecurity().apply {
                        // Reads the production flags directly from remote config before copying
                        // them into the secure store.
                        val canFetchLocation = remoteConfig.getBoolean("IMPLEMENT_APIGETFASTAH_PROD")
                        // Remote config stores it as a Long; toInt keeps only the low 32 bits.
                        val timeToGenerateQr =
                            remoteConfig.getLong("TIME_TO_QR_GENERATION_PROD").toInt()

                        saveData(
                            PrefKey.TIME_TO_GENERATE_QR_GET_MONEY.name,
                            timeToGenerateQr
                        )
                        saveData(PrefKey.CAN_FETCH_REMOTE_LOCATION.name, canFetchLocation)
                        saveData(
                            FeatureFlag.MONTO_MAXIMO.name,
                            remoteConfig[FeatureFlag.MONTO_MAXIMO.name].asString()
                        )
                        saveData(
                            PrefKey.GIFT_CARD.name,
                            remoteConfig[PrefKey.GIFT_CARD.name].asString()
                        )

                        saveData(
                            PrefKey.UPDATE_DATA.name,
                            remoteConfig[PrefKey.UPDATE_DATA.name].asString()
                        )

                        val gson = GsonBuilder().create()
                        // Parsed before the version check, because its FORCE_UPDATE_ANDROID flag
                        // decides between the dialog and the normal route.
                        val updateVersion = gson.fromJson(
                            remoteConfig[PrefKey.FORCE_UPDATE_ANDROID.name].asString(),
                            BARemoteConfigUpdate::class.java
                        )

                        // Must be saved before the force-update dialog is built, since that dialog
                        // reads TEXT_UPDATE back from the secure store.
                        saveData(
                            PrefKey.TEXT_UPDATE.name,
                            remoteConfig[PrefKey.TEXT_UPDATE.name].asString()
                        )
                        // The stored value must be an integer string; toInt throws
                        // NumberFormatException otherwise, and the rest of the callback does not
                        // run.
                        saveData(
                            PrefKey.LAPSE_RECALL.name,
                            remoteConfig[PrefKey.LAPSE_RECALL.name].asString().toInt()
                        )

                        saveData(
                            PrefKey.CHANNEL_ID_ANDROID.name,
                            remoteConfig[PrefKey.CHANNEL_ID_ANDROID.name].asString().toInt()
                        )

                        // Keyed by the enum's valor property rather than its name, unlike the
                        // other entries.
                        saveData(
                            FeatureFlag.BAZ_CERT_DISPATCHER.valor,
                            remoteConfig[FeatureFlag.BAZ_CERT_DISPATCHER.valor].asString()
                        )

                        val currentVer =
                            remoteConfig[PrefKey.ANDROID_VERSION.name].asString().toInt()
                        // Worked example: ANDROID_VERSION 2106 with FORCE_UPDATE_ANDROID true
                        // shows the blocking dialog. 2106 with the flag false calls
                        // savingDataToSharedEncrypted with updated=true. Any value of 2105 or
                        // lower takes the last branch, which also stores the checkout data.
                        val newVer = "2105".toInt()

                        if (currentVer > newVer && updateVersion.FORCE_UPDATE_ANDROID) {
                            // The final false argument is passed to the blur dialog alongside its
                            // layout and view callback.
                            forceUpdateDialog = BACUBlurDialogFragment(
                                R.layout.ba_dialog_force_update,
                                object : BACUDialogViewCallback {
                                    override fun onDialogViewReady(view: View) {
                                        dialogUpdateBinding = BaseMessageUpdateBinding.bind(view)
                                        val messageUpdate = dialogUpdateBinding.tvMessageUpdate
                                        // The cast assumes getData returns a String for
                                        // STRING_OBJECT.
                                        messageUpdate.text = getData(
                                            PrefKey.TEXT_UPDATE.name,
                                            BACUTypeObjectEncrypted.STRING_OBJECT
                                        ) as String
                                        // The button does not close the dialog or the activity, so
                                        // the dialog keeps blocking the app after the user returns
                                        // from the store.
                                        dialogUpdateBinding.btnUpdate.setOnClickListener {
                                            // Open the store app, or the store web page when no store app is installed
                                            try {
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("market://details?id=$packageName")
                                                    )
                                                )
                                            } catch (e: ActivityNotFoundException) {
                                                startActivity(
                                                    Intent(
                                                        Intent.ACTION_VIEW,
                                                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                                                    )
                                                )
                                            }
                                        }
                                    }
                                },
                                false
                            )

                            // Action code 400 matches the only case handled in action(), which
                            // shows the dialog through dialogManagerShow with the given tag.
                            BACUListenerActivity.executeAction(
                                BACUComunicationModelActivity(
                                    400, BACUDialogFragmentPresentation(
                                        forceUpdateDialog!!, BACUSecurity::class.java.simpleName
                                    )
                                )
                            )
                        } else if (remoteConfig[PrefKey.ANDROID_VERSION.name].asString()
                                .toInt() > newVer
                        ) {
                            val prodConfig =
                                remoteConfig["ANDROID_PROD_CONFIG"].asString()

                            // updated=true makes the router open its module with the "UPDATE"
                            // marker.
                            savingDataToSharedEncrypted(prodConfig, true)
                        } else {
                            val prodConfig =
                                remoteConfig["ANDROID_PROD_CONFIG"].asString()

                            savingDataToSharedEncrypted(prodConfig, false)

                            // Checkout data is parsed and stored only in this branch, where the
                            // remote version is not above the threshold.
                            val checkout = remoteConfig["CHECKOUT_DATA"].asString()
                            val gson = GsonBuilder().create()
                            val checkoutData =
                                gson.fromJson(checkout, BACheckoutDataModel::class.java)

                            // Gson maps the JSON fields onto the model's snake_case properties by
                            // name.
                            saveData(
                                PrefKey.MESSAGE_FIVE_MINUTES.name,
                                checkoutData.message_five_minutes
                            )
                            saveData(
                                PrefKey.VISIBLE_IMG_FIVE_MINUTES.name,
                                checkoutData.visible_img_five_minutes
                            )
                        }
                    }
                } else {
                    continueApp()
                }
            }
        }
    }

    /**
     * Parses the production JSON into ConfigData, stores its sections in the secure store,
     * reinitializes the singleton and opens the next module. It reads auxiliaryNavigator, so
     * initView must have run first.
     */
    private fun savingDataToSharedEncrypted(prodConfig: String, updated: Boolean) {
        val gson = GsonBuilder().create()
        val data = gson.fromJson(prodConfig, ConfigData::class.java)
        BACUAppInit.getBACUSecurity().apply {
            // Resets notification counters, balance and movement timestamps, and cached lists to
            // their starting values, so each pass through the splash starts from a clean local
            // state.
            saveData(PrefKey.ID_NOTIFICATION.name, "0")
            saveData(PrefKey.REFRESH_BADGE_NOTIFICATION.name, "0")
            // Timestamps go in as 0 and the refresh flags as true, which appears to mark balance
            // and movements for a fresh load.
            saveData(PrefKey.SALDO_TIMESTAMP.name, 0)
            saveData(PrefKey.MOVEMENTS_TIMESTAMP.name, 0)
            saveData(PrefKey.SALDO_FLAG.name, true)
            saveData(PrefKey.MOVEMENTS_FLAG.name, true)
            saveData(PrefKey.MOVEMENTS_LIST.name, "")
            saveData(PrefKey.DATA_SALDO.name, "0")
            saveData(PrefKey.MTCN_DATA.name, "")
            saveData(PrefKey.TOKEN_MESSAGING.name, "")
            saveData(PrefKey.AUTHB.name, "0")
            saveData("NOT_UPDATE", false)
            saveData("DATA_REFRESH", "0")

            // Copies the basic-auth and video-session credentials from the parsed config into the
            // secure store under their PrefKey names.
            data.BasicAuth.also { basicAuthData ->
                saveData(PrefKey.BASIC_U.name, basicAuthData.App.BasicUser)
                saveData(PrefKey.BASIC_P.name, basicAuthData.App.BasicPassword)
                saveData(PrefKey.ZOOM_USER.name, basicAuthData.Zoom.ZoomUser)
                saveData(PrefKey.ZOOM_PASS.name, basicAuthData.Zoom.ZoomPassword)
            }

            data.Encrypt.also { encrypt ->
                encrypt.ApiKey
                // The facemap key and both RSA keys are stored as received from remote config.
                saveData(
                    PrefKey.PUBLIC_FACEMAP_ENCRYPTION_KEY.name,
                    encrypt.PublicFaceMapEncryptionKey
                )
                saveData(PrefKey.PRIVATE_KEY_RSA.name, encrypt.PrivateKeyRSA)
                saveData(PrefKey.PUBLIC_KEY_RSA.name, encrypt.PublicKeyRSA)
            }

            // Base URLs for the main API, the dispatcher and the video server are stored here.
            // AppConfig URLs are read again at the end of this method.
            data.Environment.also { environment ->
                saveData(PrefKey.ZOOM_SERVER_BASE_URL.name, environment.ZoomServerBaseURL)
                saveData(PrefKey.BASE_URL.name, environment.BaseUrl)
                saveData(PrefKey.BASE_URL_OPC.name, environment.BaseUrlDispatcher)
                saveData(PrefKey.ZOOM_JALVOLIA_GET_TOKEN.name, environment.ZoomJalvoliaGetToken)
            }

            data.LicenseKeys.also { licenseKeys ->
                saveData(
                    PrefKey.ZOOM_LICENSE_KEY_IDENTIFIER.name,
                    licenseKeys.Zoom.ZoomLicenseKeyIdentifier
                )
            }

            // Runs after every value above is saved, so the re-initialized singleton is created
            // with the new configuration already in place.
            BACUAppInit().initSingleton(applicationContext)

            // Repeats the build-variant write from initView against the singleton as it stands
            // after initSingleton.
            Singleton.instance.prefs?.edit()?.putString("APP_BUILD_VARIANT", "PROD")?.apply()

            // The only difference between the two calls is the "UPDATE" marker in the
            // communication model, chosen by the version branch in continueApp.
            if (updated)
                with(auxiliaryNavigator.communication) {
                    openModule(
                        BACUCommunicationModel(
                            0, "UPDATE"
                        )
                    )
                }
            else
                with(auxiliaryNavigator.communication) {
                    openModule(
                        BACUCommunicationModel(
                            0
                        )
                    )
                }

            // Passes the dispatcher URL and then the base URL from AppConfig to the RSA decipher
            // routine, after the module has been opened.
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrlOpc)
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl)
        }
    }

    /**
     * Re-registers on every resume, not only in initView, so this activity is registered again
     * after returning from the store or another screen.
     */
    override fun onResume() {
        super.onResume()
        BACUComunicationsActivity().register(this@BASplashActivity)
    }

    /**
     * Cancels the pending delay before the base class tears down. An already-started fetch is
     * handled by the guard inside its listener.
     */
    override fun onDestroy() {
        splashJob?.cancel()
        super.onDestroy()
    }

    /**
     * Returns the same layout that initBinding inflates.
     */
    override fun getLayout(): Int {
        return R.layout.ba_splash
    }

    /**
     * Only action 400 is handled; every other action code is ignored without error.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        when (barComunicationModel.action) {
            400 -> {
                // The cast assumes any 400 action carries a BACUDialogFragmentPresentation, as
                // continueApp builds it.
                with(barComunicationModel.data as BACUDialogFragmentPresentation) {
                    dialogManagerShow(this.dialog, this.tag)
                }
            }
        }
    }
}
