/*
 * Hosts the gift cards screen: it inflates its layout through data binding, applies a remote
 * config value to BAGCUtils, and on every onStart runs a GPS check with validatePermission as its
 * callback. If the permission branch succeeds, the screen stores coordinates and adds
 * BACardsFragment to the lienzo container. Otherwise it shows a blocking dialog whose buttons
 * either launch another activity or close this one. Results for the BACUDistanceValidatorV2.GPS
 * request either close the screen with its back stack or rerun the permission check, and lifecycle
 * callbacks are also reported to ActivityTracker.
 */
package com.dradatro.bagiftcardsmodule.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bagiftcardsmodule.ui.fragment.BACardsFragment
import com.dradatro.bagiftcardsmodule.util.BAGCActivityFragment
import com.dradatro.bagiftcardsmodule.util.BAGCUtils
import com.dradatro.bagiftcardsmodule.util.Permissions

import com.dradatro.bagiftcardsmodule.R
import com.dradatro.bagiftcardsmodule.databinding.ActivityBaGiftCardsBinding

class BAGiftCardsActivity: BACUBaseActivity(), BAGCActivityFragment.Activity, BACUFirebaseRemoteConfig {

    private lateinit var mBinding: ActivityBaGiftCardsBinding

    override fun getLayout(): Int {
        return R.layout.activity_ba_gift_cards
    }

    override fun initBinding(): View {
        // setContentView both sets the content view and returns the binding, so mBinding is only
        // usable after initBinding has run.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Setting the lifecycle owner lets LiveData bound in the layout update the views.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initView() {
        window.statusBarColor = getColor(R.color.colorLawnGreen)
        // The string fetched for the decoded key is passed to BAGCUtils.setPush when the callback
        // fires.
        getRemoteConfigStringWBV(StringDecoder.decode("23197"), this){
            BAGCUtils.setPush(it)
        }
    }

    override fun onStart() {
        super.onStart()
        BACUDistanceValidatorV2().verifyGPS(this) {
            validatePermission()
        }
    }

    private fun validatePermission() {
        // The first lambda saves coordinates and shows the first fragment, and the second falls
        // back to the blocking dialog.
        Permissions.verifyPermissions(StringDecoder.decode("23170"), this,
            {
                saveLocation()
                addInitFragment()
            },
            {
                checkPermission()
            }
        )
    }

    private fun saveLocation(){
        val ctx = BACUAppInit.getAppContext()

        BACUDistanceValidatorV2().fetchCoordenadas(ctx)
    }

    private fun addInitFragment(){
        // Checking the container first stops a second BACardsFragment from being added when
        // validatePermission runs again, for example after onStart repeats or a recreated activity
        // restores its fragments.
        if (supportFragmentManager.findFragmentById(R.id.lienzo) == null) {
            addFragment(BACardsFragment(), R.id.lienzo)
        }
    }

    override fun checkPermission() {
        // The dialog is not cancelable, so the user must pick one of its two buttons.
        AlertDialog.Builder(this)
            .setCancelable(false)
            .setTitle(StringDecoder.decode("23171"))
            .setMessage(getString(R.string.no_local_message))
            .setPositiveButton(StringDecoder.decode("23172")) { dialog, _ ->
                dialog.cancel()
                startActivityForResult(
                    Intent(StringDecoder.decode("23166")).setData(
                        Uri.parse(
                            StringDecoder.decode("23167") + this.packageName
                        )
                    )
                        .addCategory(StringDecoder.decode("23168"))
                    , 501
                )
            }
            .setNegativeButton(StringDecoder.decode("23173")) { dialog, _ ->
                dialog.cancel()
                // Choosing the negative button ends this activity.
                finish()
            }
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == BACUDistanceValidatorV2.GPS){
            // A result code of 0 is Activity.RESULT_CANCELED, so cancelling the GPS prompt closes
            // the screen and empties its back stack, while any other result retries the permission
            // check.
            if (resultCode == 0){
                Log.e("Task", "CloseGiftCards")
                finisActivityAndEmptyBackStack()
            }else{
                Log.e("Task", "Continue")
                validatePermission()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    override fun onPause() {
        ActivityTracker.onPause(this)
        super.onPause()
    }

    override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }

    override fun initDependency(savedInstanceState: Bundle?) {

    }

    // Back navigation is intentionally disabled on this screen
    override fun onBackPressed() {

    }

}
