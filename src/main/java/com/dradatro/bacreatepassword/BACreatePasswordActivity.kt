/*
 * Sets up the create-password screen. It binds the layout, stores a remote-config string in
 * Utils.body_push and reads an encrypted login flag into Utils.isUserLoggedIn, then asks
 * BACUDistanceValidatorV2 to verify GPS, passing intiFragment as the callback. intiFragment
 * fetches coordinates and then adds the date-of-birth fragment. A GPS result that comes back
 * through onActivityResult either closes the activity or shows the fragment. Lifecycle events are
 * forwarded to ActivityTracker.
 */
package com.dradatro.bacreatepassword

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.databinding.DataBindingUtil

import protection.strings.StringDecoder
import protection.lifecycle.ActivityTracker

import com.dradatro.bacommonutils.application.BACUAppInit
import app.config.PrefKey as BACUKeysSecurity
import com.dradatro.bacommonutils.config.encrypt.enum_.BACUTypeObjectEncrypted
import com.dradatro.bacommonutils.geolocation.BACUDistanceValidatorV2
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.bacommonutils.utils.v2.BACUFirebaseRemoteConfig
import com.dradatro.bacreatepassword.ui.dateofbirth.BAYourDateOfBirthFragment
import com.dradatro.bacreatepassword.utils.Utils

import com.dradatro.bacreatepassword.databinding.ActivityBacreatePasswordBinding

open class  BACreatePasswordActivity : BACUBaseActivity(), BACUFirebaseRemoteConfig {

    lateinit var mBinding: ActivityBacreatePasswordBinding

    override fun getLayout(): Int =  R.layout.activity_bacreate_password

    override fun initBinding(): View {
        // setContentView inflates and attaches the layout in one step. mBinding is lateinit, so it
        // must be assigned here before any other member reads it.
        mBinding = DataBindingUtil.setContentView(this, getLayout())
        // Gives LiveData used in the layout's bindings a lifecycle to observe, so bound views
        // update while the activity is active.
        mBinding.lifecycleOwner = this
        return mBinding.root
    }

    override fun initDependency(savedInstanceState: Bundle?) {}

    /**
     * The remote-config request and the login-flag read start before the GPS check, so both are
     * requested before the fragment is added.
     */
    override fun initView() {
        getRemoteConfig()
        getDataLoginUser()
        BACUDistanceValidatorV2().verifyGPS(this){
            intiFragment()
        }
    }

    private fun getDataLoginUser() {
        // The stored value is cast to a nullable Boolean, so a missing entry leaves the flag null
        // instead of throwing. A stored value of another type would throw ClassCastException. The
        // lookup key is the enum constant's name.
        Utils.isUserLoggedIn = BACUAppInit.getBACUSecurity().getData(BACUKeysSecurity.IS_LOGIN_CREATEPASS.name, BACUTypeObjectEncrypted.BOOLEAN_OBJECT) as Boolean?
        Log.e(
            StringDecoder.decode("21816"),
            Utils.isUserLoggedIn.toString()
        )
    }

    fun intiFragment() {
        // Coordinates are requested with the application context before the fragment is added.
        saveLocation()
        val obj : BAYourDateOfBirthFragment? = BAYourDateOfBirthFragment()
        addFragment(obj, R.id.lienzo)
    }

    fun getRemoteConfig() {
        // Whenever the callback runs, the fetched string replaces any earlier value of
        // Utils.body_push.
        getRemoteConfigStringWBV(StringDecoder.decode("21818"), mContext = this) {
            Utils.body_push = it
        }
    }

    private fun saveLocation(){
        val context = BACUAppInit.getAppContext()
        BACUDistanceValidatorV2().fetchCoordenadas(context)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the GPS request code is handled here; every other result goes only to super.
        if (requestCode == BACUDistanceValidatorV2.GPS) {
            // Cancelling the GPS prompt ends the flow and clears the back stack; any other result
            // code shows the fragment.
            if (resultCode == RESULT_CANCELED){
                finisActivityAndEmptyBackStack()
            }else{
                intiFragment()
            }
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityTracker.onCreate(this, savedInstanceState)
    }

    public override fun onPause() {
        // The tracker is notified before super in onPause and onResume, but after super in
        // onCreate.
        ActivityTracker.onPause(this)
        super.onPause()
    }

    public override fun onResume() {
        ActivityTracker.onResume(this)
        super.onResume()
    }
}
