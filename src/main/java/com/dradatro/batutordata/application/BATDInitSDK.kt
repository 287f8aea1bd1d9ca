/*
 * Builds the SDK's application-level Dagger component and keeps it in a static lateinit field that
 * appContext reads through. init must run before batdApp or appContext is touched, or the
 * uninitialized lateinit property throws.
 */
package com.dradatro.batutordata.application

import android.app.Application
import android.content.Context

import com.dradatro.batutordata.dagger.components.BATDApplicationComponent
import com.dradatro.batutordata.dagger.components.DaggerBATDApplicationComponent
import com.dradatro.batutordata.dagger.modules.BATDApplicationModule

class BATDInitSDK {

    companion object {
        lateinit var batdApp: BATDApplicationComponent

        val appContext: Context
            get()= batdApp.context()
    }

    /**
     * Each call builds a new component and replaces the old one, so later reads of appContext
     * return the newly passed context.
     */
    fun init(application: Application, applicationContext: Context) {
        batdApp = DaggerBATDApplicationComponent
            .builder()
            .bATDApplicationModule(BATDApplicationModule(application, applicationContext))
            .build()
    }
}
