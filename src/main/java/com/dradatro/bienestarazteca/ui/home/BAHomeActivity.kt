/*
 * Home screen activity that first records which users have used this device, then builds the
 * tabbed home UI. initDependency runs first and may close this screen and open the tutor flow,
 * depending on a Remote Config flag and a stored status. initView writes the device's user list to
 * the Firestore "Device" collection. When that write finishes, startInit observes the session,
 * sets the analytics user, adds three tabs and loads HomeFragment. Fragments report notification
 * counts back through onElementClickSelected, which drives the badge on tab 1. The user-document
 * snapshot listener is held in listenerRegistration and removed in onDestroy.
 */
package com.dradatro.bienestarazteca.ui.home

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.help.BACUCommunication
import com.dradatro.bacommonutils.help.BACUCommunicationModel
import com.dradatro.bacommonutils.help.BACUPermissionConstants
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.device.BACUDataDeviceManager
import com.dradatro.bacommonutils.utils.dialogs.BACUAlertDialogs
import com.dradatro.bienestarazteca.R
import com.dradatro.bienestarazteca.ui.fragmentnotifications.OnClickSelectedListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.dradatro.bacommonutils.utils.design.RoundableLayout
import app.databinding.MainTabsBindingBase
import app.home.actions.HomeFragment
import app.notifications.di.NotificationsFragment
import app.home.ui.CloseSessionPresenter
import app.home.ui.HomeTabSelectedListener
import app.home.ui.RemoteConfigSettingsInitializer
import app.home.ui.SessionResetObserver
import app.home.ui.SessionUpdater
import app.home.ui.SessionCheckListener
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.common.BACUCommons
import app.config.FeatureFlag
import app.config.PrefKey

class BAHomeActivity : BACUBaseActivity(), BACUListenerActivity.BAListennerActionActivity
    , OnClickSelectedListener {

    companion object {
        const val defaultValue = 0
    }

    private lateinit var binding: MainTabsBindingBase

    private val viewModel = CloseSessionPresenter()
    private val remoteConfig by lazy { FirebaseRemoteConfig.getInstance() }

    val firestore = FirebaseFirestore.getInstance()
    // Points at the User document named by the stored BIENESTAR_USER value. That value is read
    // once, when the activity object is constructed, and is turned into text by the string
    // template.
    private val userDocument = firestore.collection("User").document(
        "${
            BACUAppInit.getBACUSecurity().getData(
                PrefKey.BIENESTAR_USER.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            )
        }"
    )


    override fun getLayout(): Int = R.layout.ba_activity_home

    override fun initBinding(): View {
        binding = DataBindingUtil.setContentView(this, getLayout())
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // Applies the settings block from RemoteConfigSettingsInitializer, cast to the
        // builder-lambda type that remoteConfigSettings expects. The call is asynchronous and does
        // not fetch any values.
        remoteConfig.setConfigSettingsAsync(remoteConfigSettings(RemoteConfigSettingsInitializer.INSTANCE as FirebaseRemoteConfigSettings.Builder.() -> Unit))
        //Validacion de usurios para mostrar o no el tutor
        val flow = remoteConfig[FeatureFlag.ACTIVE_FLOW_TUTOR.name].asLong()
        val status = BACUAppInit.getBACUSecurity().getData(
            PrefKey.HAS_TUTOR_DATA.name,
            BACUTypeObjectEncrypted.INT_OBJECT
        ) as Int

        // Only status 2 with flag 1 leaves this screen; for example, status 2 with flag 0 or
        // status 1 with flag 1 stays here.
        if (status == 2 && flow.toInt() == 1) {
            this.finish()
            BACUCommunication.goToOpen(
                BACUCommunicationModel(
                    BACUPermissionConstants.OPEN_TUTOR_DATA
                )
            )
        }


    }

    override fun initView() {

        val devices = FirebaseFirestore.getInstance().collection("Device")

        val prefs = Singleton.instance.prefs
        // A missing prefs object counts as false, so the else branch runs.
        val exist = prefs?.getBoolean("DEVICE_PER_USER_EXIST", false) ?: false
        val document = devices.document(BACUDataDeviceManager.getIdDevice())
        if(exist) {
            val userDataStringFromPrefs = Singleton.instance.prefs?.getString(
                "DEVICE_PER_USER_DATA", ""
            ) ?: ""
            // Rebuilds the device's user list from JSON cached in prefs, then writes that list
            // back into a new UserData.
            Gson().fromJson(userDataStringFromPrefs, UserData::class.java)
                .run {
                    // set replaces the whole device document, whose ID comes from getIdDevice.
                    document.set(
                        UserData(
                            this.users
                        )
                    )
                        .addOnSuccessListener {
                            this@BAHomeActivity.startInit()
                        }
                        .addOnFailureListener {
                            // After a failed write the home UI still starts, but only when the
                            // error carries a localized message.
                            if (it.localizedMessage != null) {
                                this@BAHomeActivity.startInit()
                            }
                        }
                }
        } else {
            // No cached list, so the device document is written with a single entry: the current
            // user's stored name as text.
            document.set(
                UserData(
                    listOf(
                        BACUAppInit.getBACUSecurity().getData(
                            PrefKey.BIENESTAR_USER.name,
                            BACUTypeObjectEncrypted.STRING_OBJECT
                        ).toString()
                    )
                )
            )
                .addOnSuccessListener {
                    this@BAHomeActivity.startInit()
                }
                .addOnFailureListener {
                    if (it.localizedMessage != null) {
                        this@BAHomeActivity.startInit()
                    }
                }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Hands this activity to both fragment types as their callback as they attach, so their
        // counts reach onElementClickSelected.
        when (fragment) {
            is NotificationsFragment -> {
                fragment.callback = this
            }
            is HomeFragment -> {
                fragment.callback = this
            }
        }
    }

    // Pinta el icono y el texto de la pestaña segun este seleccionada o no
    fun changeTabColor(view: View?, selected: Boolean) {
        // Selected tabs use v2_green and others use gray_txt_spinner. SRC_IN tints the whole icon,
        // and a null view changes nothing.
        view?.findViewById<ImageView>(R.id.imgIcon)?.setColorFilter(
            resources.getColor(if (selected) R.color.v2_green else R.color.gray_txt_spinner),
            PorterDuff.Mode.SRC_IN
        )
        view?.findViewById<TextView>(R.id.txtLabel)?.setTextColor(
            resources.getColor(if (selected) R.color.v2_green else R.color.gray_txt_spinner)
        )
    }

    fun initListeningFromFirebase() {
        // Replaces the no-op registration with a live listener on userDocument; onDestroy removes
        // the registration stored here.
        listenerRegistration = userDocument.addSnapshotListener(SessionCheckListener<Any>(this))
    }

    private fun startInit() {

        // Ties the observer to this activity's lifecycle, so it receives session updates only
        // while the activity is active.
        viewModel.sessionLiveData.observe(this, SessionResetObserver<Any>(this))

        BACUComunicationsActivity().register(this)

        // The Boolean returned by saving STARTED_SESSION decides whether the analytics user ID is
        // set.
        val startSession: Boolean = BACUAppInit.getBACUSecurity().saveData(
            PrefKey.STARTED_SESSION.name,
            true
        )
        if (startSession) {
            val userName = BACUAppInit.getBACUSecurity().getData(
                PrefKey.BIENESTAR_USER.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
            FirebaseAnalytics.getInstance(BACUAppInit.getAppContext()).setUserId(
                userName
            )
        }


        //Configuracion del tabLayout
        binding.tabLayout.apply {

            //Tab del Home
            val homeIcon = newTab()
            // Tabs are added in order, so home is index 0, notifications index 1 and settings
            // index 2; onElementClickSelected relies on index 1 being the notifications tab.
            homeIcon.setCustomView(R.layout.ba_home_icon)
            addTab(homeIcon)
            //Tab del Mensaje de Mensajes
            val msgIcon = binding.tabLayout.newTab()
            msgIcon.setCustomView(R.layout.ba_notification_icon)
            addTab(msgIcon)


            val settingsIcon = binding.tabLayout.newTab()
            settingsIcon.setCustomView(R.layout.ba_settings_icon)
            addTab(settingsIcon)

            // A single listener handles selection for all three tabs.
            val homeListener = HomeTabSelectedListener(this@BAHomeActivity)
            addOnTabSelectedListener(homeListener)
        }

        // A one-time read of the user document, separate from the live listener, whose result goes
        // to SessionUpdater.
        val userDataFirestore = firestore.collection("User").document(
            BACUAppInit.getBACUSecurity().getData(
                PrefKey.BIENESTAR_USER.name,
                BACUTypeObjectEncrypted.STRING_OBJECT
            ) as String
        ).get()

        userDataFirestore.addOnSuccessListener(SessionUpdater<DocumentSnapshot>(this))



        //Cargando fragmento principal
        val homeFragment = HomeFragment("BALoginActivity")
        // Set here as well because this fragment is created and added directly.
        homeFragment.callback = this
        changeFragment(
            homeFragment,
            R.id.mainContainer,
            HomeFragment::class.java.simpleName
        )

    }

    override fun onBackPressed() {
        // Back never calls super; it only shows a confirm dialog, and accepting it starts
        // closeSession in the activity's lifecycleScope.
        BACUAlertDialogs.alertDialogShow(
            this,
            "Sample Wallet",
            getString(R.string.close_session),
            getString(R.string.aceptar)
        ) {
            viewModel.closeSession(lifecycleScope)
        }
    }

    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        // Only ACTION_DIALOG is handled; any other action is ignored.
        when (barComunicationModel.action) {
            // Muestra el dialogo recibido
            BACUCommons.ACTION_DIALOG -> {
                val dialogPresentation = barComunicationModel.data as BACUDialogFragmentPresentation
                dialogManagerShow(dialogPresentation.dialog, dialogPresentation.tag)
            }
        }
    }

    override fun onElementClickSelected(elements: Int) {
        // A count of 0 hides the badge; for example, 3 sets the text to "3" and shows it. The safe
        // calls mean nothing happens before tab 1 exists.
        if (elements == 0) {
            binding.tabLayout.getTabAt(1)?.customView?.findViewById<RoundableLayout>(R.id.badgeNum)?.visibility = View.GONE
        } else
        {
            binding.tabLayout.getTabAt(1)?.customView?.findViewById<TextView>(R.id.txtBadgeCount)?.text = elements.toString()
            binding.tabLayout.getTabAt(1)?.customView?.findViewById<RoundableLayout>(R.id.badgeNum)?.visibility = View.VISIBLE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Safe to call even if initListeningFromFirebase never ran, because the default
        // registration does nothing.
        listenerRegistration.remove()
    }

    override fun onResume() {
        super.onResume()

        // Registers again on every resume, in addition to the registration made in startInit.
        BACUComunicationsActivity().register(this)

    }

    // Starts as a no-op so onDestroy can always call remove.
    var listenerRegistration: ListenerRegistration = ListenerRegistration { }

}
