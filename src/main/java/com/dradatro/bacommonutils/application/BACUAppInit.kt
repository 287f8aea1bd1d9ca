package com.dradatro.bacommonutils.application

import android.app.Application
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.dradatro.bacommonutils.BACUSecurity
import com.dradatro.bacommonutils.dagger.components.BACUApplicationComponent
import com.dradatro.bacommonutils.dagger.components.DaggerBACUApplicationComponent
import com.dradatro.bacommonutils.dagger.modules.BACUApplicationModule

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
     * Calling init again replaces the component, and with it the BACUSecurity instance handed out.
     */
    fun init(application: Application, applicationContext: Context) {
        BACU_APP = DaggerBACUApplicationComponent.builder()
            .bACUApplicationModule(BACUApplicationModule(application, applicationContext))
            .build()
    }
}
