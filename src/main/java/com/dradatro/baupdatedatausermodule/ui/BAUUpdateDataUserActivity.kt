/*
 * Hosts the update-data flow. On start, it fills the shared Singleton with preferences, a Retrofit
 * client, a Gson instance and, once Firebase Remote Config answers, a remote string, and only then
 * adds the first fragment. The fragments can therefore read that shared state, except for the
 * remote string, which arrives asynchronously and may still be unset when they start. Other code
 * starts this screen through expose.
 */
package com.dradatro.baupdatedatausermodule.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.utils.BACUBaseActivity
import com.dradatro.baupdatedatausermodule.commons.Singleton
import com.dradatro.baupdatedatausermodule.ui.curp.BAUCurpFragment
import com.dradatro.bienestarazteca.R
import com.google.gson.Gson

import app.config.AppConfig
import app.ui.binding8.FragmentBindingBase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

open class BAUUpdateDataUserActivity : BACUBaseActivity() {

    private lateinit var binding: FragmentBindingBase

    override fun initDependency(savedInstanceState: Bundle?) { }

    override fun initBinding(): View {
        // Inflates getLayout() as the content view and keeps the binding for the views set up
        // later.
        this.binding = DataBindingUtil.setContentView(this, getLayout())
        // Lets bound LiveData update the views only while this activity is alive.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun initView() {
        val window = window
        window.statusBarColor = getColor(R.color.v2_green_status)

        // Touches the current preferences; any failure is ignored
        val preferences: SharedPreferences
        try {
            Singleton.instance.prefs.toString()
            preferences = getSharedPreferences("BAUpdateDataUserModule", Context.MODE_PRIVATE)
            preferences.toString()
        } catch (e: Exception) {
            e.message.toString()
        }

        // Uses a fixed name and private mode, so every fragment reads the same preferences through
        // Singleton.
        Singleton.instance.prefs = getSharedPreferences("BAUpdateDataUserModule", Context.MODE_PRIVATE)

        // The base URL passes through BACUCipherRSA.decipherAlgorithmRSA before the client is
        // built from it.
        Singleton.instance.retrofit = BACUAuthClientRetrofit.getRetrofit(this,
            BACUCipherRSA.decipherAlgorithmRSA(AppConfig.baseUrl))
        Singleton.instance.gson = Gson()

        // A fetch within 10 seconds of the last successful one is served from the cached values.
        val configSettings = remoteConfigSettings { minimumFetchIntervalInSeconds = 10L }

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig
            .fetchAndActivate()
            .addOnCompleteListener { task ->
                if(task.isSuccessful) {
                    // Set only on success, so a failed fetch leaves the earlier value in place.
                    Singleton.instance.remoteString = remoteConfig.get("BODY_PUSH_UPDATE_DATA_ANDROID").asString()
                }
            }

        addFragment(BAUCurpFragment(), R.id.fragment_container)
    }

    /**
     * The empty body ignores the back button, so it cannot close this screen.
     */
    override fun onBackPressed() {  }

    override fun getLayout() = R.layout.activity_bau_update_data_user

    companion object : BAUUpdateDataUserActivity() {

        fun expose(context: Context) {
            val intent = Intent(context, BAUUpdateDataUserActivity::class.java)
            // This flag is needed when the context is not an Activity, for example an application
            // context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            (context as? Activity)?.finish()
        }

    }

}
