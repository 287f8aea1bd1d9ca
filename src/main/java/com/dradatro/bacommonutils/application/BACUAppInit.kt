package com.dradatro.bacommonutils.application

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.apiservice.retrofit.retrofitAut.BACUAuthClientRetrofit
import com.dradatro.bacommonutils.common.BACUCommons
import com.dradatro.bacommonutils.common.Singleton
import com.dradatro.bacommonutils.config.encrypt.rsa.cifrados.BACUCipherRSA
import com.dradatro.bacommonutils.dagger.components.BACUApplicationComponent
import com.dradatro.bacommonutils.dagger.components.DaggerBACUApplicationComponent
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

/**
 * Builds the common module's Dagger component, through which every module reaches the app's context and its encrypted
 * preferences (BACUSecurity).
 */
class BACUAppInit {

    companion object {
        /**
         * Unset until init runs; reading the context or BACUSecurity before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var BACU_APP: BACUApplicationComponent

        @JvmStatic
        fun getAppContext(): Context = BACU_APP.context()

        @JvmStatic
        fun getBACUSecurity(): BACUSecurity = BACU_APP.bacuSecurity()

        @JvmStatic
        fun getAppsFlyerInstance(): AppsFlyerLib = AppsFlyerLib.getInstance()

        /**
         * Starts the attribution SDK with the app's key; isDebug turns on its log.
         */
        @JvmStatic
        fun initAppsFlyerSDK(application: Application, isDebug: Boolean) {
            getAppsFlyerInstance().apply {
                init(BACUAppsFlyerConstants.DEV_KEY, null, application)
                setDebugLog(isDebug)
                start(application)
            }
        }
    }

    /**
     * Calling init again replaces the component, and with it the BACUSecurity instance handed out. It also creates the
     * preferences that the screens hand on through Singleton.
     */
    fun init(application: Application, applicationContext: Context) {
        BACU_APP = DaggerBACUApplicationComponent.builder()
            .bACUApplicationModule(BACUApplicationModule(application, applicationContext))
            .build()
        Singleton.instance.prefs = applicationContext.getSharedPreferences("BACommonUtils", Context.MODE_PRIVATE)
    }

    /**
     * Sets up what BACUServiceConsume reads from Singleton: a Retrofit client on the stored base URL, whose
     * interceptor adds the session token, and a Gson. Call it after the remote configuration has been stored.
     */
    fun initSingleton(context: Context) {
        Singleton.instance.firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        Singleton.instance.retrofit =
            BACUAuthClientRetrofit.getRetrofit(context, BACUCipherRSA.decipherAlgorithmRSA(BACUCommons.BASE_URL_DEV))
        Singleton.instance.gson = Gson()
    }
}
