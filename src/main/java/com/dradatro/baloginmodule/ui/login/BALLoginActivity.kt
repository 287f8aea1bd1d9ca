/*
 * Runs the login screen and sends the user to the next module once the presenter has judged their
 * credentials. Lifecycle hooks build the form, which shows either a typed user name or one saved
 * in encrypted prefs (SAVED_DATA, BIENESTAR_USER). The login button passes the name and password
 * to presenter.login. The presenter answers through the View and CallBackResponse methods: the go*
 * methods hide the loader, set a mode field and call checkSessionAndNavigate, which may first ask
 * whether to remember the user, and then navigate opens a module by numeric id and finishes. Most
 * dialogs are posted as action 400 through BACUListenerActivity, and action shows them when this
 * activity receives that action.
 */
package com.dradatro.baloginmodule.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.InputFilter
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelOnUserInteraction
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerOnUserInteraction
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.dialogs.BACUDialogViewCallback
import com.dradatro.bacommonutils.utils.dialogs.blurdialog.BACUBlurDialogFragment
import com.dradatro.bacommonutils.utils.filteredittext.BACUFunctionFiler
import com.dradatro.bacommonutils.utils.v2.BACUDialogGeneric
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.enums.BACUTypeDialogGeneric
import com.dradatro.bacommonutils.utils.v2.dialoggeneric.model.BACUGenericViewModel
import com.dradatro.baloginmodule.application.BALInitSDK
import com.dradatro.baloginmodule.data.domain.BALRequest
import com.dradatro.baloginmodule.data.domain.BALResponse
import com.dradatro.bienestarazteca.R
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import app.config.PrefKey
import app.config.flow.AnalyticsParam
import app.config.flow.FlowModule
import app.analytics.userInteractionTag
import app.core.login.databinding.ActivityBalLoginBinding
import app.ui.databinding.ImageTextBaseBinding
import com.dradatro.bacommonutils.common.Singleton
import app.core.login.settings.remote.LoginRemoteSettings

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import javax.inject.Inject

/**
 * Covers deprecated calls used below, such as String.toLowerCase in showErrorMessage.
 */
@Suppress("DEPRECATION")
class BALLoginActivity : BACUBaseActivity(), BALLoginContract.View,
    BALLoginContract.CallBackResponse, BACUListenerActivity.BAListennerActionActivity, BACUFirebaseRemoteConfig {
    /**
     * Set only by goToContractModule and read back by contractLauncher's callback. Both stay null
     * until goToContractModule has run.
     */
    private var response: BALResponse? = null
    /**
     * Paired with response. Both are stored before the contract module opens, so the result
     * callback can pass them to presenter.validateQuestion.
     */
    private var request: BALRequest? = null
    /**
     * Filled by initDependency through the Dagger component. The click handlers set in onResume
     * call it, so injection must come first.
     */
    @Inject
    lateinit var presenter: BALLoginContract.Presenter
    /**
     * Assigned in initBinding. Every view access in this class goes through it, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: ActivityBalLoginBinding
    /**
     * Bound from the success dialog's view in onDialogViewReady. showDialogSuccess also writes to
     * it directly, so a reused dialog shows the latest message.
     */
    private var successBinding: ImageTextBaseBinding? = null
    /**
     * Created on the first showDialogSuccess and reused after that.
     */
    private var successDialog: BACUBlurDialogFragment? = null
    /**
     * Rebuilt by setDialogMessage unless the current one is visible.
     */
    private var errorDialog: BACUDialogGeneric? = null
    /**
     * Replaced by a new dialog on every showErrorMessage call.
     */
    private var serverErrorDialog: BACUDialogGeneric? = null
    /**
     * Rebuilt on each onResume; its two buttons only dismiss it.
     */
    private var registerDialog: BACUDialogGeneric? = null
    /**
     * Asks whether to remember the user. checkSessionAndNavigate creates it on its first call only
     * and shows the same instance afterwards.
     */
    private var savedSessionDialog: BACUDialogGeneric? = null
    /**
     * These four keys pass unchanged through checkSessionAndNavigate and its dialog buttons, and
     * navigate matches them by string equality.
     */
    private val goToQuestionKey = "go_to_question"
    private val goToContractKey = "go_to_contract"
    private val goToHomeKey = "go_to_home"
    private val goToTokenKey = "go_to_token"

    /**
     * Set true when the intent carries popUpType. While it is true, the login button ignores
     * clicks.
     */
    private var popUpShown :Boolean= false
    /**
     * Holds the popUpType extra, or "" when the extra's value is null.
     */
    private var popUpType:String? =  null

    /**
     * Registered as a property initializer, so it exists before the activity starts, which
     * registerForActivityResult requires. Only RESULT_OK continues the flow, by validating the
     * question with the stored response and request; any other result does nothing.
     */
    private var contractLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            presenter.validateQuestion(response!!, request!!)
        }
    }

    /**
     * Each destination reads its mode field (canRegister, tokenType), which the matching go* method
     * sets first; the contract (id 35) takes the result launcher, as the router expects. An
     * unknown key opens nothing, but the activity still finishes.
     */
    fun navigate(goTo: String) {
        // goTo is one of the four key fields. Each branch builds a BACUCommunicationModel with the
        // module id and, where needed, its argument.
        when {
            goTo == goToHomeKey -> {
                BACUCommunication.goToOpen(BACUCommunicationModel(1))
            }
            goTo == goToQuestionKey -> {
                BACUCommunication.goToOpen(BACUCommunicationModel(17, canRegister))
            }
            goTo == goToTokenKey -> {
                BACUCommunication.goToOpen(BACUCommunicationModel(24, tokenType))
            }
            goTo == goToContractKey -> {
                BACUCommunication.goToOpen(BACUCommunicationModel(35, contractLauncher))
            }
        }
        finish()
    }

    /**
     * Receives actions sent through BACUListenerActivity. Only code 400 is handled: its data must
     * be a BACUDialogFragmentPresentation, whose dialog and tag go to dialogManagerShow. Other
     * codes are ignored.
     */
    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        val module = barComunicationModel.action
        when (module) {
            400 -> {
                val data = barComunicationModel.data as BACUDialogFragmentPresentation
                dialogManagerShow(data.dialog,data.tag)
            }
        }
    }

    /**
     * Hiding the loader is wrapped in try/catch so a failure there cannot stop the navigation.
     * dataFlags is kept in needsContract before the session check runs.
     */
    override fun goToContract(userName:String,dataFlags: Boolean) {
        try{
            showLottieLoad(null,false)
        }catch (e:Exception){
            e.toString()
        }
        needsContract = dataFlags
        checkSessionAndNavigate(goToContractKey,userName)
    }

    /**
     * Opens the contract module directly. It skips checkSessionAndNavigate and does not finish, so
     * this activity stays to receive contractLauncher's result.
     */
    override fun goToContractModule(t: BALResponse, request: BALRequest) {
        this.response = t
        this.request = request
        BACUCommunication.goToOpen(BACUCommunicationModel(35, contractLauncher))
    }

    /**
     * Set by goToQuestion just before checkSessionAndNavigate, so navigate sends the value for the
     * current login.
     */
    private var canRegister: Boolean = false
    /**
     * Same pattern as goToContract: hide the loader, store the mode value, then run the session
     * check with the question key.
     */
    override fun goToQuestion(userName:String,canRegister: Boolean) {
        try{
            showLottieLoad(null,false)
        }catch (e:Exception){
            e.toString()
        }
        this.canRegister = canRegister
        checkSessionAndNavigate(goToQuestionKey,userName)
    }

    /**
     * Written by goToContract. Nothing in the shown code reads it.
     */
    private var needsContract: Boolean = false
    /**
     * Starts at 0 until goToToken stores the presenter's type. navigate passes it with the token
     * module id.
     */
    private var tokenType: Int = 0

    /**
     * The only success path that logs the "alerta_login_exitoso" alert before it hides the loader
     * and heads for the home key.
     */
    override fun goToSessionUser(userName:String) {
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent("alert", Bundle().apply {
            putString("section", "pantalla_inicio")
            putString("flow", "iniciar_sesion")
            putString("alert_name", "alerta_login_exitoso")
        })
        try{
            showLottieLoad(null,false)
        }catch (e:Exception){
            e.toString()
        }
        checkSessionAndNavigate(goToHomeKey,userName)
    }

    /**
     * Stores the token type before the session check, because navigate reads tokenType when it
     * opens the token module.
     */
    override fun goToToken(userName: String,type: Int) {
        try{
            showLottieLoad(null,false)
        }catch (e:Exception){
            e.toString()
        }
         tokenType = type
        checkSessionAndNavigate(goToTokenKey,userName)
    }

    /**
     * Clears the red input state by delegating to showInputError(false).
     */
    override fun hideErrorMessage() {
        showInputError(false)
    }

    /**
     * Inflates getLayout through DataBinding. Setting lifecycleOwner lets LiveData-backed bindings
     * in the layout update while this activity is active.
     */
    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView<ActivityBalLoginBinding>(this, getLayout()).apply {
            lifecycleOwner = this@BALLoginActivity
        }
        return mBinding.root
    }

    /**
     * Passes this activity and the SDK's Gson into BALLoginModule, wires it to the SDK's
     * application component, and lets inject fill presenter.
     */
    override fun initDependency(savedInstanceState: Bundle?) {
        DaggerBALLoginComponent.builder()
            .bALLoginModule(BALLoginModule(this, BALInitSDK.balApp.getGson(), this))
            .bALApplicationComponent(BALInitSDK.balApp).build()
            .inject(this)
    }

    /**
     * Sets up the screen once: folio button visibility, a Google Play check, Remote Config, the
     * FCM token and the version label.
     */
    override fun initView() {
        // The folio button is shown only when the remote boolean ENABLE_ACCESS_WITH_FOLIO comes
        // back true; otherwise it is GONE.
        getRemoteConfigBool("ENABLE_ACCESS_WITH_FOLIO", this) {
            mBinding.btnIngresarConFolio.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Without Play Services the normal form is hidden and HuaweiHMSFragment fills
        // fragment_container. Remote Config, the FCM token request and the toolbar setup then run
        // only on the Play branch.
        val isGooglePlayAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == ConnectionResult.SUCCESS
        if (!isGooglePlayAvailable) {
            mBinding.fragmentContainer.visibility = View.VISIBLE
            mBinding.normalLayout.visibility = View.GONE
            addFragment(HuaweiHMSFragment(), R.id.fragment_container)
        } else {
            mBinding.fragmentContainer.visibility = View.GONE
            mBinding.normalLayout.visibility = View.VISIBLE
            val configSettings = remoteConfigSettings {
                // A 10-second minimum interval lets fetchAndActivate fetch again almost every time
                // this screen opens.
                minimumFetchIntervalInSeconds = 10
            }
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            remoteConfig.setConfigSettingsAsync(configSettings)
            remoteConfig.fetchAndActivate()
                .addOnCompleteListener {
                    // The token validation flag in LoginRemoteSettings is set only when the fetch
                    // succeeds. On failure it keeps its earlier value.
                    if (it.isSuccessful) {
                        LoginRemoteSettings.instance.tokenValidationEnabled = remoteConfig["ENABLE_LOGIN_TOKEN_VALIDATION"].asBoolean()
                    }
                }
            // Asks Firebase Messaging for the device token. FcmTokenListener stores it when the
            // task completes.
            GlobalScope.launch {
                try {
                    FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenListener.TOKEN_LISTENER)
                } catch (e: Exception) {
                    e.toString()
                }
            }
            configToolbarDefault(R.color.v2_gray_light)
        }

        // Reads this package's versionName for the label. It falls back to "1.0" if the package
        // lookup throws NameNotFoundException.
        val versionName: String = try {
            BACUAppInit.getAppContext().packageManager.getPackageInfo(BACUAppInit.getAppContext().packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            "1.0"
        }
        mBinding.tvVersion.text = versionName
    }

    /**
     * Marks STARTED_SESSION true and continues only if that save reports success; on a failed save
     * nothing opens. If no user is remembered, the dialog asks first, and both buttons save the
     * name before navigating.
     */
    fun checkSessionAndNavigate(goTo: String,userName:String) {
        if (BACUAppInit.getBACUSecurity().saveData(PrefKey.STARTED_SESSION.name, true)) {
            val bacuSecurity = BACUAppInit.getBACUSecurity()
            val savedData = bacuSecurity.getData(PrefKey.SAVED_DATA.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
            if (savedData == false) {
                if(savedSessionDialog== null){
                    savedSessionDialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,BACUGenericViewModel(getString(R.string.app_name),getString(R.string.deseas_que),null,getString(
                        R.string.aceptar),getString(R.string.bacu_txt_cancel),{
                        // Saved with spaces removed on accept and on cancel, e.g. " ab c " becomes
                        // "abc". Only SAVED_DATA differs between the two buttons.
                        bacuSecurity.saveData(PrefKey.BIENESTAR_USER.name, userName.trim().replace(" ", ""))
                        bacuSecurity.saveData(PrefKey.SAVED_DATA.name,true)
                        navigate(goTo)
                        savedSessionDialog?.dismiss()
                    },{
                        bacuSecurity.saveData(PrefKey.BIENESTAR_USER.name, userName.trim().replace(" ", ""))
                        bacuSecurity.saveData(PrefKey.SAVED_DATA.name,false)
                        navigate(goTo)
                        savedSessionDialog?.dismiss()
                    }), null, false)

                }
                // Shown through action code 400 rather than directly, with the BACUSecurity class
                // name as the fragment tag.
                BACUListenerActivity.executeAction(BACUComunicationModelActivity(400,
                    BACUDialogFragmentPresentation(savedSessionDialog!!,BACUSecurity::class.java.simpleName)))
            } else {
                // A user is already remembered, so navigation happens at once with no dialog.
                navigate(goTo)
            }
        }
    }

    /**
     * Builds a new error dialog only when none is visible, then shows it with a fixed tag. Any
     * exception from building or showing it is caught, so callers such as onResume's coroutine
     * continue.
     */
    private fun setDialogMessage(message: String) {
        try {
            if (errorDialog?.isVisible != true) {
                errorDialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG, BACUGenericViewModel(getString(R.string.app_name), message, null, getString(R.string.aceptar), null, {
                    errorDialog?.dismiss()
                }, {
                    errorDialog?.dismiss()
                }), null, false)
            }
            errorDialog?.showCustom(supportFragmentManager, "LogginActivityDialogError")
        } catch (e: Exception) {
            e.toString()
        }
    }

    /**
     * Logs a failed-login alert and then ends the whole process with System.exit(0) instead of
     * calling super.
     */
    override fun onBackPressed() {
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent("alert", Bundle().apply {
            putString("section", "pantalla_inicio")
            putString("flow", "iniciar_sesion")
            putString("alert_name", "alerta_login_no_exitoso")
        })
        System.exit(0)
    }

    /**
     * Registers this activity for communications and sends STOP_TIMER on every resume. It then
     * handles any popUpType extra and rebinds the click listeners.
     */
    override fun onResume() {
        super.onResume()
        BACUComunicationsActivity().register(this)
        BACUListenerOnUserInteraction.executeAction(BACUComunicationModelOnUserInteraction("STOP_TIMER"))
        val bacuSecurity =BACUAppInit.getBACUSecurity()
        if (intent.hasExtra("popUpType")) {
            popUpShown = true
            popUpType = intent.getStringExtra("popUpType")?:""
            // Give the screen a moment before showing the pop-up
            GlobalScope.launch(Dispatchers.Main) {
                delay(200)
                val inactivityMessage = getString(R.string.inactivity_message)
                // Known types clear popUpShown after showing their message. Any other non-null
                // type shows the inactivity text but leaves popUpShown true, so login clicks stay
                // ignored.
                when (popUpType.toString()) {

                    "TIMEOUT" -> {
                        popUpShown=false
                        setDialogMessage(getString(R.string.inactivity_message))
                    }
                    "FIREBASE" -> {
                        popUpShown=false
                        setDialogMessage(getString(R.string.hemos_detectado))
                    }
                    "UPDATE" -> {
                        popUpShown=false
                        // The update text comes from the encrypted TEXT_UPDATE pref and is cast to
                        // String.
                        setDialogMessage(bacuSecurity.getData(PrefKey.TEXT_UPDATE.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String)
                    }
                    else -> {
                        setDialogMessage(inactivityMessage)
                    }
                }
            }

        }

        // Uses the remembered name when SAVED_DATA is true, otherwise the typed one. The name is
        // upper-cased and trimmed (" ab1 " becomes "AB1"), the password is only trimmed, and the
        // loader is shown before presenter.login.
        mBinding.btnInitSession.setOnClickListener {
            showInputError(false)
            if(!popUpShown) {
                val savedData = BACUAppInit.getBACUSecurity()
                    .getData(PrefKey.SAVED_DATA.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
                val userName = when (savedData) {
                    true -> BACUAppInit.getBACUSecurity()
                        .getData(PrefKey.BIENESTAR_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
                    false -> mBinding.edtUser.text.toString()
                }.uppercase().trim()
                val password = mBinding.edtPassword.text.toString().trim()
                showLottieLoad("Cargando...", true)
                userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"iniciar sesion")
                presenter.login(userName,password,this)
            }
        }

        mBinding.btnRegister.setOnClickListener {
            // Clears STARTED_SESSION before opening module 2, so a later checkSessionAndNavigate
            // must save it again.
            BACUAppInit.getBACUSecurity().saveData(PrefKey.STARTED_SESSION.name, false)
            BACUListenerOnUserInteraction.executeAction(BACUComunicationModelOnUserInteraction("STOP_TIMER"))
            BACUCommunication.goToOpen(BACUCommunicationModel(2, null))
            userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"registrate")
            FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent("ui_interaction", Bundle().apply {
                putString("section", "inicio")
                putString("flow", "inicia_sesion")
                putString("screen_name", "inicia_sesion")
                putString("type", "click")
                putString("element", "btn_registrate")
            })
        }
        mBinding.txtRecoveryPassword.setOnClickListener {
            // Opens module 7 and logs the click.
            BACUCommunication.goToOpen(BACUCommunicationModel(7, null))
            userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"olvidaste tu contraseña")
        }
        mBinding.txtRecoveryUser.setOnClickListener {
            // Opens module 11 and logs the click.
            BACUCommunication.goToOpen(BACUCommunicationModel(11, null))
            userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"olvidaste tu usuario")
        }
        // Its buttons only dismiss it. Nothing in the shown code displays it.
        registerDialog = BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,BACUGenericViewModel(getString(R.string.app_name), getString(R.string.ingresaegistro), null, getString(R.string.aceptar), getString(R.string.bacu_txt_cancel),{
            registerDialog?.dismiss()
        },{
            registerDialog?.dismiss()
        }), null, false)
        // AllCaps upper-cases typed user names, and the same filterNotCharacterSpecial filter is
        // added to both fields. Using += appends to the fields' existing filters.
        val filter = BACUFunctionFiler.filterNotCharacterSpecial()
        mBinding.edtUser.filters += arrayOf(InputFilter.AllCaps(),filter)
        mBinding.edtPassword.filters += arrayOf(filter)
    }

    /**
     * Chooses between the typed-user form and the saved-user view from SAVED_DATA, and binds the
     * listeners that belong to that view.
     */
    override fun onStart() {
        super.onStart()
        val bacuSecurity =BACUAppInit.getBACUSecurity()
        val savedData = bacuSecurity.getData(PrefKey.SAVED_DATA.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean

        if (savedData==false) {
            mBinding.ivLogo.visibility = View.VISIBLE
            mBinding.contentUserSaved.visibility = View.GONE
            mBinding.btnInitSession.visibility = View.VISIBLE
            mBinding.edtUser.visibility = View.VISIBLE
        } else {
            mBinding.ivLogo.visibility = View.GONE
            mBinding.contentUserSaved.visibility = View.VISIBLE
            mBinding.btnInitSession.visibility = View.VISIBLE
            mBinding.edtUser.visibility = View.GONE
            mBinding.lblInitSession.visibility = View.GONE
            mBinding.tvUser.visibility = View.GONE
            mBinding.txtRecoveryUser.visibility = View.GONE
            // The saved name appears in tvUserSaved and is also put into the hidden edtUser.
            mBinding.tvUserSaved.text =bacuSecurity.getData(PrefKey.BIENESTAR_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String
            mBinding.edtUser.setText(bacuSecurity.getData(PrefKey.BIENESTAR_USER.name, BACUTypeObjectEncrypted.STRING_OBJECT) as String )
        }
        // Forgets the saved user: it sets SAVED_DATA false, empties BIENESTAR_USER, restores every
        // view the saved branch hid, and sets NEW_USER in Singleton's prefs.
        mBinding.txtDeleteUser.setOnClickListener {
           bacuSecurity.saveData(PrefKey.SAVED_DATA.name,false)
            bacuSecurity.saveData(PrefKey.BIENESTAR_USER.name,"")
            mBinding.ivLogo.visibility = View.VISIBLE
            mBinding.contentUserSaved.visibility = View.GONE
            mBinding.btnInitSession.visibility = View.VISIBLE
            mBinding.edtUser.visibility = View.VISIBLE
            mBinding.lblInitSession.visibility = View.VISIBLE
            mBinding.tvUser.visibility = View.VISIBLE
            mBinding.txtRecoveryUser.visibility = View.VISIBLE
            mBinding.edtUser.setText("")
            Singleton.instance.prefs?.edit()?.putBoolean("NEW_USER", true)?.apply()
        }
        mBinding.btnUpdateData.setOnClickListener {
            // Opens module 18 and logs the click.
            BACUCommunication.goToOpen(BACUCommunicationModel(18, null))
            userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"actualiza datos")
        }

        mBinding.btnIngresarConFolio.setOnClickListener {
            // Opens module 21 and logs the folio access click.
            BACUCommunication.goToOpen(BACUCommunicationModel(21))
            userInteractionTag(AnalyticsParam.CLICK.lower, "iniciar sesion", "SplashActivity", FlowModule.LOGIN_MODULE.flowName,"acceso folio")
        }

    }

    /**
     * Clears the password error and builds the blur dialog only once. The message is set both when
     * its view is ready and again after showing, so a reused dialog shows the new text.
     */
    override fun showDialogSuccess(message: String) {
        mBinding.tilPassword.error = null
        if (successDialog == null) {
            successDialog = BACUBlurDialogFragment(R.layout.bal_dialog_success, object : BACUDialogViewCallback{
                override fun onDialogViewReady(view: View) {
                    successBinding = ImageTextBaseBinding.bind(view)
                    successBinding?.message?.text = message
                }
            })
            }

        BACUListenerActivity.executeAction(BACUComunicationModelActivity(400,
            BACUDialogFragmentPresentation(successDialog!!,javaClass.simpleName)))
            successBinding?.message?.text = message
        }


    /**
     * Always marks both inputs as wrong. The incomplete-form dialog, a new one each time, is shown
     * only when see is true.
     */
    override fun showEmptyForm(see: Boolean) {
            showInputError(true)
        if(see)   BACUListenerActivity.executeAction(BACUComunicationModelActivity(
            400,
            BACUDialogFragmentPresentation(BACUDialogGeneric(BACUTypeDialogGeneric.SIMPLE_DIALOG,BACUGenericViewModel(getString(R.string.app_name), getString(R.string.v2_form_incompleto), null, getString(R.string.aceptar), null,{dialog ->  dialog.dismiss()}), null, false),this.javaClass.simpleName)))

    }

    /**
     * Logs a failed-login alert, hides the loader and reports the error to analytics. The dialog
     * always shows the original message.
     */
    override fun showErrorMessage(message: String,warning:Boolean) {
        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent("alert", Bundle().apply {
            putString("section", "pantalla_inicio")
            putString("flow", "iniciar_sesion")
            putString("alert_name", "alerta_login_no_exitoso")
        })
        showLottieLoad(null, false)
        var mensajeFinal = ""
        // Any message containing "excedido" is logged with one fixed text, which groups those
        // errors. Other messages are logged lower-cased.
        if (message.contains("excedido")) {
            mensajeFinal = "número de intentos excedido"
            FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(AnalyticsParam.USER_ERROR.lower,
                Bundle().apply {
                    putString(AnalyticsParam.FLOW.lower, FlowModule.LOGIN_MODULE.flowName.toLowerCase())
                    putString(AnalyticsParam.ERROR_MESSAGE.lower, mensajeFinal.toLowerCase())
                }
            )
        } else {
            mensajeFinal = message.toLowerCase()
            FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(AnalyticsParam.USER_ERROR.lower,
                Bundle().apply {
                    putString(AnalyticsParam.FLOW.lower, FlowModule.LOGIN_MODULE.flowName.toLowerCase())
                    putString(AnalyticsParam.ERROR_MESSAGE.lower, mensajeFinal.toLowerCase())
                }
            )
        }
        try {
            // Its accept button logs an error interaction carrying the same mensajeFinal and uses
            // dismissAllowingStateLoss, so it can close even after state is saved.
            serverErrorDialog = BACUDialogGeneric(
                BACUTypeDialogGeneric.SIMPLE_DIALOG,
                BACUGenericViewModel(
                    getString(R.string.app_name),
                    message,
                    null,
                    getString( R.string.aceptar),
                    null,
                    {
                        FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).logEvent(
                            AnalyticsParam.ERROR_INTERACTION.lower,
                            Bundle().apply {
                                putString(AnalyticsParam.CLICK.lower, AnalyticsParam.CLICK.lower.toLowerCase())
                                putString(AnalyticsParam.ERROR_TYPE.lower, "user")
                                putString(AnalyticsParam.FLOW.lower, FlowModule.LOGIN_MODULE.flowName.toLowerCase())
                                putString(AnalyticsParam.ERROR_MESSAGE.lower, mensajeFinal.toLowerCase())
                                putString(AnalyticsParam.LABEL.lower, getString(R.string.aceptar).toLowerCase())
                            }
                        )
                        serverErrorDialog?.dismissAllowingStateLoss()
                    }
                ),
                null,
                true
            )
            serverErrorDialog?.showCustom(supportFragmentManager, "LogginActivityDialogError")
        } catch (e: Exception) {
            e.toString()
        }

    }

    /**
     * An error of a single space puts the layouts in error state without their own text, while
     * txtError shows the message. The stroke width switches between 2 and 0.
     */
    override fun showInputError(show: Boolean) {
        if (show) {
            mBinding.tilPassword.error = " "
            mBinding.tilUser.error = " "
            mBinding.tilUser.boxStrokeWidth = 2
            mBinding.tilPassword.boxStrokeWidth = 2
            mBinding.txtError.visibility = View.VISIBLE
        } else {
            mBinding.tilPassword.error = null
            mBinding.tilUser.error = null
            mBinding.tilUser.boxStrokeWidth = 0
            mBinding.tilPassword.boxStrokeWidth = 0
            mBinding.txtError.visibility = View.GONE
        }
    }

    /**
     * The message is used only when showing; hiding ignores it. showProgressBarCustom gets false
     * as its second argument.
     */
    override fun showLottieLoad(message: String?, show: Boolean) {
        if(show)showProgressBarCustom(message, false) else hideProgressBarCustom()

    }

    /**
     * Stores the FCM token in encrypted prefs under TOKEN_MESSAGING when the task succeeds. Failed
     * tasks save nothing.
     */
    private class FcmTokenListener : OnCompleteListener<String> {
        override fun onComplete(task: com.google.android.gms.tasks.Task<String>) {
            if (task.isSuccessful) {
                BACUAppInit.getBACUSecurity().saveData(PrefKey.TOKEN_MESSAGING.name, task.result.toString())
                task.result.toString()
            }
        }

        companion object {
            /**
             * One shared listener instance is reused for every token request made by initView.
             */
            val TOKEN_LISTENER: FcmTokenListener = FcmTokenListener()
        }
    }
    /**
     * This and the next two overrides only call the interface defaults. initView uses the boolean
     * one for the folio flag.
     */
    override fun getRemoteConfigBool(key: String, context: Context, response: (remoteValue: Boolean) -> Unit) {
        super.getRemoteConfigBool(key, context, response)
    }

    override fun getRemoteConfigInt(key: String, context: Context, response: (remoteValue: Int) -> Unit) {
        super.getRemoteConfigInt(key, context, response)
    }

    override fun getRemoteConfigString(key: String, context: Context, response: (remoteValue: String) -> Unit) {
        super.getRemoteConfigString(key, context, response)
    }

    /**
     * Layout inflated by initBinding.
     */
    override fun getLayout(): Int = R.layout.bal_activity_login
    companion object {
        /**
         * The simple class name, for callers that need a tag.
         */
        val TAG: String = BALLoginActivity::class.java.simpleName
    }
}
