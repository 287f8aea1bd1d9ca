package com.dradatro.bienestarazteca.application

import android.app.Application
import android.content.Context
import android.os.Build
import com.dradatro.babuymodule.application.BABInitSDK
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.baloginmodule.application.BALInitSDK
import com.dradatro.basaair.basacommonsutils.BASAAirBazLifeCycleCallbacks
import com.dradatro.batutordata.application.BATDInitSDK
import com.dradatro.bazoomfacetec.application.BAZInitSDK
import com.dradatro.bienestarazteca.dagger.components.BAApplicationComponent
import app.di.factory.AppContextHolder
import app.di.component2.DaggerAppContextComponent
import app.di.module2.AppModule
import app.di.component.impl.DaggerAppComponent
import app.di.component3.AppComponentHolder

//TODO Clase de iniciacion de Dagger y clases comunes.
open class BAAppInit: Application(){

    companion object {
        /**
         * Set in onCreate; reading appContext before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var APP_GLOBAL: BAApplicationComponent
        val appContext: Context
            get() = APP_GLOBAL.context()
    }

    override fun onCreate() {
        super.onCreate()
        // Monitorea que app siga en background
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // This lifecycle watcher is registered only on API 29 and above.
            registerActivityLifecycleCallbacks(BASAAirBazLifeCycleCallbacks())
        }

        APP_GLOBAL = DaggerAppContextComponent.builder()
            .appContextHolder(AppContextHolder(this, this.applicationContext))
            .build()

        // Runs with the plain application context before BAI_APP exists; it runs again below with
        // BAI_APP's context.
        BACUAppInit().init(this, applicationContext)

        // Must be built after APP_GLOBAL, because AppModule takes appContext, which reads
        // APP_GLOBAL.
        AppComponentHolder.BAI_APP = DaggerAppComponent.builder()
            .appModule(AppModule(this, appContext))
            .build()

        //iniciar SDK Common
        BACUAppInit().init(this, AppComponentHolder.BAI_APP.context())

        //iniciar SDK Login
        BALInitSDK().init(this, AppComponentHolder.BAI_APP.context())

        //iniciar SDK JalvoLia
        BAZInitSDK().init(this, AppComponentHolder.BAI_APP.context())

        //iniciar SDK Bienestar Azteca
        BABInitSDK().init(this, AppComponentHolder.BAI_APP.context())

        // All module SDKs receive the context from BAI_APP, so they must start after it is built.
        BATDInitSDK().init(this, AppComponentHolder.BAI_APP.context())

        //Monitoreo del ciclo de vida segun el estado de la aplicacion
        registerActivityLifecycleCallbacks(BALifecycleHandler())

        //TODO Esto inicia y configura la SDK de AppFlyers
        BACUAppInit.initAppsFlyerSDK(this, true)

    }

}
