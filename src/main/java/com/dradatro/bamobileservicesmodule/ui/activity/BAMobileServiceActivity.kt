/*
 * Hosts the mobile services screen: each start checks GPS, then a permission, and only after that
 * saves coordinates and shows BAAccountFragment. A missing permission opens a dialog that leads
 * either to the app's settings or to closing the activity. A cancelled GPS result closes the
 * activity and empties the back stack. initView copies remote config values and a stored shortcut
 * flag into shared singletons, and lifecycle events are reported to ActivityTracker.
 */
package com.dradatro.bamobileservicesmodule.ui.activity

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
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bamobileservicesmodule.ui.fragments.accountFragment.BAAccountFragment
import com.dradatro.bamobileservicesmodule.util.BAMSActivityFragment
import com.dradatro.bamobileservicesmodule.util.BAMSUtils
import com.dradatro.bamobileservicesmodule.util.Permissions
import com.dradatro.bamobileservicesmodule.util.SingletonPush
import module.mobile.services.R
import module.mobile.services.databinding.ActivityBaMobileServiceBinding

class BAMobileServiceActivity :
    BACUBaseActivity(),
    BACUFirebaseRemoteConfig,
    BAMSActivityFragment.Activity {

    private lateinit var mBinding: ActivityBaMobileServiceBinding

    override fun getLayout() = R.layout.activity_ba_mobile_service

    override fun initBinding(): View {
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // The lifecycle owner lets bound LiveData refresh the layout automatically.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    override fun initView() {
        window.statusBarColor = getColor(R.color.v2_orange_status_bar)
        // Both values arrive through callbacks, so the singletons hold them only after those
        // callbacks run.
        getRemoteConfigStringWBV(StringDecoder.decode("24506"), this) {
            SingletonPush.getInstance().setRemoteString(it)
        }
        getRemoteConfigBoolWBV(StringDecoder.decode("24507"), this) {
            BAMSUtils.setEnableTokenMS(it)
        }
        // The `as Boolean` cast throws if the stored value is null or is not a Boolean.
        BAMSUtils.setShortcut(
            BACUAppInit.getBACUSecurity().getData(StringDecoder.decode("24508"), BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean
        )
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, for example when coming back from the
        // settings screen, so both checks run again.
        BACUDistanceValidatorV2().verifyGPS(this) { validatePermission() }
    }

    fun validatePermission() {
        // The second lambda runs when the permission is missing and shows the location dialog.
        Permissions.verifyPermissions(StringDecoder.decode("24510"), this, {
            saveLocation()
            addInitFragment()
        }, {
            checkPermission(1)
        })
    }

    private fun saveLocation() {
        BACUDistanceValidatorV2().fetchCoordenadas(BACUAppInit.getAppContext())
    }

    private fun addInitFragment() {
       // validatePermission can run many times, so the fragment is added only while lienzo is
       // empty.
       if (supportFragmentManager.findFragmentById(R.id.lienzo) == null) {
           addFragment(BAAccountFragment(), R.id.lienzo)
       }
    }

    override fun checkPermission(permission: Int) {
        // Code 1 picks the location text and 2 the contacts text; any other code leaves the
        // message empty.
        val isPermission = when (permission) {
            1 -> getString(R.string.no_local_message)
            2 -> getString(R.string.no_contacts_message)
            else -> ""
        }
        AlertDialog.Builder(this).apply {
            setTitle(StringDecoder.decode("24480"))
            setMessage(isPermission)
            setPositiveButton(StringDecoder.decode("24481")) { dialog, _ ->
                dialog.cancel()
                // Opens this app's system settings screen
                val intent = Intent(StringDecoder.decode("24474")).let {
                    it.data = Uri.parse(StringDecoder.decode("24475") + packageName)
                    it.addCategory(StringDecoder.decode("24476"))
                }
                // let yields addCategory's return value, which is the same Intent, and that Intent
                // is launched here.
                startActivityForResult(intent, 501)
            }
            setNegativeButton(StringDecoder.decode("24482")) { dialog, _ ->
                dialog.cancel()
                finish()
            }
        }.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes, including 501, only reach the superclass.
        if(requestCode == BACUDistanceValidatorV2.GPS){
            if(resultCode == RESULT_CANCELED){
                Log.e("Task", "CloseMobileService")
                finisActivityAndEmptyBackStack()
            }else{
                Log.e("Task", "Continue")
                validatePermission()
            }
        }
    }

    /**
     * Back presses are ignored: super is not called, so the back key cannot leave this screen.
     */
    override fun onBackPressed() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ActivityTracker is notified after the superclass in onCreate, but before it in onPause
        // and onResume.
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
}
