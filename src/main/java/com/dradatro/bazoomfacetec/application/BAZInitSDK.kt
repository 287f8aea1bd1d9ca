package com.dradatro.bazoomfacetec.application

import android.app.Application
import android.content.Context
import app.di.component4.DaggerAppComponent
import app.di.network.AppContextProvider
import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent

class BAZInitSDK {

    companion object {
        /**
         * init must run first, or reading barApp or appContext throws
         * UninitializedPropertyAccessException.
         */
        lateinit var barApp : BAZApplicationComponent
        val appContext: Context
            get() = barApp.context()
    }

    /**
     * Calling again replaces the component, and earlier references keep the old graph.
     */
    fun init(application: Application, applicationContext : Context) {
        barApp = DaggerAppComponent.builder()
            .appContextProvider(AppContextProvider(application, applicationContext))
            .build()
    }
}
