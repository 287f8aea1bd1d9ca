/*
 * Hosts either the buy flow or the withdraw flow, chosen from an integer intent extra. Starting
 * the view loads remote-config values into static fields of Utils and asks BACUDistanceValidatorV2
 * to verify GPS before checking the location permission through Dexter. When the permission is
 * granted, the location and schedules are saved and the menu or QR-scanner fragment is added into
 * R.id.lienzo. When it is denied, a dialog can send the user to this app's settings, and coming
 * back from there re-runs the permission check. initBuyModule reads navigationModule, so
 * initDependency must have set it before that point.
 */
package com.dradatro.babuymodule

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker
import com.dradatro.babuymodule.databinding.ActivityBabuyBinding
import com.dradatro.babuymodule.ui.mainmenu.BABMenuFragment
import com.dradatro.babuymodule.ui.qrscanner.BAQRScannerFragment
import com.dradatro.babuymodule.utils.BAAction
import com.dradatro.babuymodule.utils.Utils
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.google.gson.Gson
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class BABuyActivity : BACUBaseActivity(), BACUFirebaseRemoteConfig {

    /**
     * The default is 1, and only the value 1 means buy; any other integer selects withdraw.
     */
    var action = 1
    var navigationModule: BAAction = BAAction.ACTION_BUY

    lateinit var mBinding: ActivityBabuyBinding

    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started. The result code is ignored, so every return from settings
     * re-checks the permission, and a permission that is still denied shows the dialog again.
     */
    var resultLauncher2: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            checkLocationPermission()
        }

    override fun getLayout(): Int = R.layout.activity_babuy

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this@BABuyActivity, layout)
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {
        // The cast throws when the extra is missing or is not an Int, since null cannot be cast to
        // a non-null Int.
        action = intent.extras?.get(StringDecoder.decode("15856")) as Int

        // For example, action 2 maps to ACTION_WITHDRAW.
        navigationModule = if (action == 1) BAAction.ACTION_BUY else BAAction.ACTION_WITHDRAW
    }

    override fun initView() {
        window.statusBarColor = getColor(R.color.v2_green_statusBar)
        getRemoteConfig()
        // The callback leads to the permission check, and the GPS request result is handled
        // separately in onActivityResult.
        BACUDistanceValidatorV2().verifyGPS(this) { checkLocationPermission() }

        // Casting to Boolean? keeps a null from getData, while any other stored type would throw.
        Utils.shortcut = BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("15858"), BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean?
    }

    /**
     * onSameThread makes Dexter invoke these listener callbacks on the thread that called check.
     */
    private fun checkLocationPermission() {
        Dexter.withContext(this)
            .withPermission(Utils.permissionUbication)
            .withListener(object : PermissionListener {

                override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                    Utils.saveLocation(this@BABuyActivity)
                    initBuyModule()
                }

                override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    response: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    // Continuing straight away shows no custom rationale and lets the system
                    // prompt proceed.
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener { error: DexterError ->
                println(StringDecoder.decode("15837") + error.name)
            }
            .onSameThread()
            .check()
    }

     /**
      * Stores the chosen mode in Utils.actionModule before adding the matching fragment.
      */
     fun initBuyModule() {
        Utils.setSchedules(this@BABuyActivity)
        when (navigationModule) {
            BAAction.ACTION_BUY -> {
                Utils.actionModule = this.navigationModule
                addFragment(BABMenuFragment(), R.id.lienzo)
            }
            BAAction.ACTION_WITHDRAW -> {
                Utils.actionModule = this.navigationModule
                addFragment(BAQRScannerFragment(), R.id.lienzo)
            }
        }
    }

    private fun showSettingsDialog() {
        AlertDialog.Builder(this)
            .setTitle(StringDecoder.decode("15846"))
            .setMessage(StringDecoder.decode("15847"))
            .setPositiveButton(StringDecoder.decode("15848")) { dialog, _ ->
                val intent = Intent()
                intent.action = StringDecoder.decode("15850")
                intent.addCategory(StringDecoder.decode("15851"))
                intent.data = Uri.parse(StringDecoder.decode("15852") + packageName)
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                resultLauncher2.launch(intent)
                dialog.dismiss()
            }
            .setNegativeButton(StringDecoder.decode("15849")) { _, _ ->
                finish()
            }
            .create()
            .show()
    }

    /**
     * Each callback writes one remote-config value into a static field of Utils, which later code
     * in this module reads.
     */
    private fun getRemoteConfig() {
        getRemoteConfigStringWBV(StringDecoder.decode("15838"), this@BABuyActivity) { jsonBody -> Utils.body_push = jsonBody }
        getRemoteConfigBoolWBV(StringDecoder.decode("15839"), this@BABuyActivity) { Utils.ENABLE_TOKEN_BUY = it }
        getRemoteConfigBoolWBV(StringDecoder.decode("15840"), this@BABuyActivity) { Utils.ENABLE_TOKEN_REFERENCE = it }
        getRemoteConfigBoolWBV(StringDecoder.decode("15841"), this@BABuyActivity) { Utils.ENABLE_DAPP_PAYMENT = it }
        getRemoteConfigBool(StringDecoder.decode("15842"), this@BABuyActivity) { Utils.enableQrSdk = it }
        getRemoteConfigString(StringDecoder.decode("15843"), this@BABuyActivity) { jsonMontoQr ->
            Utils.jsonMontoQr = jsonMontoQr
            // jsonMontoQr is stored first and then parsed by Gson into the type given by
            // Utils.typeToken. Malformed JSON makes fromJson throw.
            Utils.rangeTransferResponse = Gson().fromJson(Utils.jsonMontoQr, Utils.typeToken)
        }
        getRemoteConfigIntWBV(StringDecoder.decode("15844"), this@BABuyActivity) { Utils.MAX_AMOUNT_DAPP = it }
        getRemoteConfigString(StringDecoder.decode("15845"), this@BABuyActivity) { baseUrlAppPayment -> Utils.baseUrlTransfer = baseUrlAppPayment }
    }

    /**
     * Handles only the GPS request code raised by verifyGPS. A cancel ends the activity and
     * empties the back stack, and any other result code re-runs the permission check.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BACUDistanceValidatorV2.GPS) {
            if (resultCode == RESULT_CANCELED) {
                Log.e("Task", "closeBuy")
                finisActivityAndEmptyBackStack()
            } else {
                Log.e("Task", "Continue")
                checkLocationPermission()
            }
        }
    }

    /**
     * super is not called, so the system never pops fragments or finishes the activity on back.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on this screen
    }

    /**
     * ActivityTracker receives these three lifecycle events. onCreate notifies it after super,
     * while onPause and onResume notify it before super.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.onCreate(this,savedInstanceState)
    }
    override fun onPause(){
        ActivityTracker.onPause(this)
        super.onPause()
    }
    override fun onResume(){

        ActivityTracker.onResume(this)
        super.onResume()
    }

}
