/*
 * Hosts the gift card screens in one fragment container. On each start it asks for fine location
 * through Dexter, and once location is available it adds the cards fragment. Two Remote Config
 * fetches fill shared singletons: one with the card list and one with a push body string.
 * Fragments call back through the contract's popFragment and addFragment, and through action codes
 * handled in action(). The toolbar's colour and visibility follow whichever fragment was last
 * attached.
 */
package com.dradatro.bagiftcardsmodule.ui

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.BACUBaseFragment
import com.dradatro.bacommonutils.utils.BACULocationChecker
import com.dradatro.bacommonutils.utils.GpsListener
import com.dradatro.bacommonutils.utils.activity.BACUComunicationModelActivity
import com.dradatro.bacommonutils.utils.activity.BACUComunicationsActivity
import com.dradatro.bacommonutils.utils.activity.BACUListenerActivity
import com.dradatro.bacommonutils.utils.cyclelifedialog.BACUDialogFragmentPresentation
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bagiftcardsmodule.ui.contract.BAGCContractActivityFragment
import com.dradatro.bagiftcardsmodule.ui.fragment.BAGCCardsFragment
import com.dradatro.bagiftcardsmodule.ui.fragment.BAGCVoucherFragment
import com.dradatro.bagiftcardsmodule.util.BAGCCardsState
import com.dradatro.bagiftcardsmodule.util.BAGCCardsStateList
import com.dradatro.bagiftcardsmodule.util.BAGCDialogRequestPermission
import com.dradatro.bagiftcardsmodule.util.BAGCFragmentTag
import com.dradatro.bagiftcardsmodule.util.BAGCLocationManager
import com.dradatro.bagiftcardsmodule.util.Singleton
import com.dradatro.bienestarazteca.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import app.databinding.layouts.ToolbarBaseBinding

class BAGCMainActivity : BACUBaseActivity(),
    BACUListenerActivity.BAListennerActionActivity,
    BAGCContractActivityFragment.Activity,
    BACUFirebaseRemoteConfig{

    /**
     * Set in initBinding; toolbar, fContainer and the Lottie views are all reached through it, so
     * it must not be read before initBinding runs.
     */
    lateinit var root: ToolbarBaseBinding

    override fun getLayout(): Int = R.layout.activity_bagc_main

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initBinding(): View {
        root = DataBindingUtil.setContentView<ToolbarBaseBinding>(this, getLayout()).apply {
            // Makes the binding lifecycle-aware so bound observable data updates while the
            // activity is active.
            lifecycleOwner = this@BAGCMainActivity
        }
        return root.root
    }

    override fun initView() {
        // Skipped entirely when the common singleton has no Remote Config instance, leaving
        // BAGCCardsState as it was.
        com.dradatro.bacommonutils.common.Singleton.instance.firebaseRemoteConfig?.let {
            it.fetchAndActivate().addOnCompleteListener(this, object : OnCompleteListener<Boolean> {
                override fun onComplete(task: Task<Boolean>) {
                    if (task.isSuccessful) {
                        // The remote config key is suffixed with the build variant
                        val buildNamePref: String = com.dradatro.bacommonutils.common.Singleton.instance.prefs?.getString("APP_BUILD_VARIANT","PROD") ?: "PROD"
                        // With no stored variant the key becomes GIFTCARD_LIST_PROD.
                        val json = it.getString("GIFTCARD_LIST"+"_"+buildNamePref)
                        val giftCardListType = object : TypeToken<BAGCCardsStateList>() {}.type
                        // A null result keeps the existing card list rather than clearing it.
                        val list = Gson().fromJson(json, giftCardListType) as BAGCCardsStateList?
                        if (list != null) BAGCCardsState.instance.ls = list.ls
                    }
                }
            })
        }

        BACUComunicationsActivity().register(this)
        val configParams = remoteConfigSettings {
            // Lets the default instance refetch at most every 10 seconds; it is applied before
            // this instance's own fetch.
            minimumFetchIntervalInSeconds = 10
        }
        val mRemoteConfig = FirebaseRemoteConfig.getInstance()
        mRemoteConfig.setConfigSettingsAsync(configParams)
        // On failure remoteString keeps its previous value.
        mRemoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if(task.isSuccessful){
                Singleton.instance.remoteString = mRemoteConfig["BODY_PUSH_GIFT_CARDS_ANDROID"].asString()

            }
        }
        // The toolbar back arrow leaves the whole flow instead of stepping back one fragment.
        root.toolbar.setBackListener {
            finisActivityAndEmptyBackStack()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 either starts the cards flow on RESULT_OK or closes the activity on any
        // other result.
        if (requestCode == 100) {
            if (resultCode == RESULT_OK) {
                goToFlow()
            } else {
                finish()
            }
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // Called for every fragment attach. The voucher screen gets the green status bar and a
        // hidden toolbar, and every other fragment gets lawn green with the toolbar shown.
        var visible = View.VISIBLE
        if (fragment is BAGCVoucherFragment) {
            configToolbarDefault(
                R.color.v2_green_status_bar,
                iconsWhite = true
            )
            visible = View.GONE
        } else {
            configToolbarDefault(
                R.color.colorLawnGreen,
                iconsWhite = true
            )
        }
        root.toolbar.visibility = visible
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(root.fContainer.id)
        // An empty container uses the default back handling. Voucher and cards are both treated as
        // first screens, so back leaves the activity.
        if(fragment?.tag.equals(BAGCFragmentTag.VOUCHER.name) || fragment?.tag.equals(BAGCFragmentTag.CARDS.name)){
            finisActivityAndEmptyBackStack()
        }else{
            super.onBackPressed()
        }
    }

    companion object {
        fun expose(context: Context) {
            val intent = Intent(context, BAGCMainActivity::class.java)
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun action(barComunicationModel: BACUComunicationModelActivity) {
        // Code 1 expects a Boolean that toggles the Lottie overlay over the container, and code
        // 400 expects a dialog presentation with its tag. A payload of another type throws
        // ClassCastException, and unknown codes are ignored.
        when (barComunicationModel.action) {
            1 -> root.run {
                showLottie(
                    bareAnimationView,
                    fContainer,
                    rootLayout,
                    barComunicationModel.data as Boolean
                )
            }
            400 -> {
                val data = barComunicationModel.data as BACUDialogFragmentPresentation
                dialogManagerShow(data.dialog,data.tag)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs on every onStart, so each return to the foreground with permission granted and
        // location enabled calls goToFlow again.
        Dexter.withContext(applicationContext).withPermission(
            Manifest.permission.ACCESS_FINE_LOCATION
        ).withListener(object : PermissionListener {
            override fun onPermissionGranted(response: PermissionGrantedResponse) {
                if (BAGCLocationManager.isLocationEnabled(applicationContext)) {
                    BAGCLocationManager.getMyLocation(applicationContext)
                    goToFlow()
                } else {
                    // When location services are off, the GPS prompt is shown, but the gpsStatus
                    // callback does nothing, so the flow starts only from onActivityResult or a
                    // later onStart.
                    BACULocationChecker(applicationContext).turnGPSOn(object : GpsListener {
                        override fun gpsStatus(isGPSEnable: Boolean) {
                        }
                    }, this@BAGCMainActivity)
                }
            }

            override fun onPermissionDenied(response: PermissionDeniedResponse) {
                // On denial only the permission dialog is shown and the cards fragment is not
                // added.
                BAGCDialogRequestPermission().show(supportFragmentManager, "Dialog")
            }

            override fun onPermissionRationaleShouldBeShown(
                request: PermissionRequest?,
                token: PermissionToken?
            ) {
                // Continuing the request lets the system permission dialog appear again instead of
                // stalling the check.
                token!!.continuePermissionRequest()
            }
        }).check()
    }

    private fun goToFlow() {
        // The CARDS tag is what onBackPressed uses to treat this screen as the first one.
        addFragment(BAGCCardsFragment(), root.fContainer.id, BAGCFragmentTag.CARDS.name)
    }

    override fun popFragment(tag: BAGCFragmentTag?) {
        // Only the fragment currently in the container is checked, by its tag string.
        val fragmentSelected =
            (supportFragmentManager.findFragmentById(root.fContainer.id))?.tag
        if (fragmentSelected == BAGCFragmentTag.VOUCHER.name) {
            finish()
            return
        }

        // A null tag pops once. With a tag and CONFIRM on top, one pop is done per list entry
        // until the entry equals the tag: QUANTITY gives 1 pop, while CARDS or any other tag gives
        // 2 pops. With a tag and any other fragment on top, nothing is popped.
        tag?.let {
            if (fragmentSelected == BAGCFragmentTag.CONFIRM.name) {
                val listTag = listOf(BAGCFragmentTag.QUANTITY, BAGCFragmentTag.CARDS)
                for (tagPop in listTag) {
                    popFragment()
                    if (tagPop == tag) {
                        break
                    }
                }
            }
        } ?: popFragment()

    }

    override fun addFragment(fragment: BACUBaseFragment,tag: BAGCFragmentTag){
        // The enum name becomes the fragment tag, which keeps the string comparisons in
        // onBackPressed and popFragment working.
        this.addFragment(fragment, root.fContainer.id, tag.name)
    }
}
