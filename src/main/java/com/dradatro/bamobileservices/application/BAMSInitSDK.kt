/*
 * init builds the Dagger application component from the given Application and Context and keeps it
 * in a shared companion field, then runs BACUAppInit with the same two arguments.
 */
package com.dradatro.bamobileservices.application

import android.app.Application
import android.content.Context
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bamobileservices.dagger.components.BAMSApplicationComponent
import com.dradatro.bamobileservices.dagger.components.DaggerBAMSApplicationComponent
import com.dradatro.bamobileservices.dagger.modules.BAMSApplicationModule

class BAMSInitSDK {
    companion object {
        lateinit var BACApp: BAMSApplicationComponent

        /**
         * Reads through the lateinit component, so it throws UninitializedPropertyAccessException
         * if init has not run yet.
         */
        val appContext: Context
            get() = BACApp.context()
    }

    fun init(application: Application, applicationContext: Context){
        BACApp = DaggerBAMSApplicationComponent.builder()
            .bAMSApplicationModule(BAMSApplicationModule(application, applicationContext))
            .build()

        BACUAppInit().init(application, applicationContext)
    }
}
