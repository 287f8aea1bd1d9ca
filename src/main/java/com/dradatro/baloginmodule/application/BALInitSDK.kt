/*
 * Builds the login module's Dagger component and stores it in a companion lateinit property, then
 * runs the common utils initializer. init must run before getAppContext, because reading balApp
 * earlier throws UninitializedPropertyAccessException.
 */
package com.dradatro.baloginmodule.application

import android.app.Application
import android.content.Context

import androidx.annotation.Keep

import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.baloginmodule.dagger.components.BALApplicationComponent
import com.dradatro.baloginmodule.dagger.components.DaggerBALApplicationComponent
import com.dradatro.baloginmodule.dagger.modules.BALApplicationModule

@Keep
class BALInitSDK {

    companion object {
        lateinit var balApp: BALApplicationComponent

        @Keep
        fun getAppContext(): Context? = balApp.context()

    }

    @Keep
    fun init(application: Application, applicationContext: Context) {
        // Each init call replaces the stored component with a new instance.
        balApp = DaggerBALApplicationComponent.builder()
            .bALApplicationModule(BALApplicationModule(application, applicationContext))
            .build()
        BACUAppInit().init(application,applicationContext)
    }


}
