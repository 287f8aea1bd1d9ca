/*
 * Builds this module's Dagger application component and then starts four other SDK initializers
 * with the context it exposes. init must run before appContext is read, because BAI_APP is
 * lateinit and reading it earlier throws. appContext calls context() on the component on every
 * read and asserts the result is non-null.
 */
package com.dradatro.bainterceptormodule.application

import android.app.Application
import android.content.Context
import com.dradatro.bacommonutils.application.BACUAppInit
import com.dradatro.bainterceptormodule.dagger.components.BAIApplicationComponent
import com.dradatro.bainterceptormodule.dagger.components.DaggerBAIApplicationComponent
import com.dradatro.bainterceptormodule.dagger.modules.BAIApplicationModule
import com.dradatro.baloginmodule.application.BALInitSDK
import com.dradatro.batutordata.application.BATDInitSDK
import com.dradatro.bazoomfacetec.application.BAZInitSDK

class BAIInitSDK {

    companion object {
        lateinit var BAI_APP: BAIApplicationComponent
        val appContext: Context
            get() = BAI_APP.context()!!
    }

    fun init(application: Application, applicationContext: Context) {
        BAI_APP = DaggerBAIApplicationComponent.builder()
            .bAIApplicationModule(BAIApplicationModule(application, applicationContext))
            .build()

        // Each dependent SDK gets appContext from the component, not the raw applicationContext
        // argument, so BAI_APP must already be assigned here.
        BACUAppInit().init(application, appContext)
        BALInitSDK().init(application, appContext)
        BAZInitSDK().init(application, appContext)
        BATDInitSDK().init(application, appContext)
    }

}
