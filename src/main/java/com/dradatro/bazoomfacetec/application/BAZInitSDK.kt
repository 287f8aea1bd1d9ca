/*
 * Builds the module's Dagger application component and keeps it in a companion field so other
 * classes reach it statically. init must run before barApp or appContext is read, because reading
 * the lateinit field earlier throws; calling init again replaces the component.
 */
package com.dradatro.bazoomfacetec.application

import android.app.Application
import android.content.Context
import com.dradatro.bazoomfacetec.dagger.components.BAZApplicationComponent
import com.dradatro.bazoomfacetec.dagger.components.DaggerBAZApplicationComponent
import com.dradatro.bazoomfacetec.dagger.modules.BAZApplicationModule

class BAZInitSDK {

    companion object {
        lateinit var barApp : BAZApplicationComponent
        val appContext: Context
            get() = barApp.context()
    }

    fun init(application: Application, applicationContext : Context) {
        barApp = DaggerBAZApplicationComponent.builder()
            .bAZApplicationModule(BAZApplicationModule(application, applicationContext))
            .build()
    }
}
