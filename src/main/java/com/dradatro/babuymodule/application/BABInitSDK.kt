/*
 * Builds the dependency component and keeps it in a companion field shared by the whole process.
 */
package com.dradatro.babuymodule.application

import android.app.Application
import android.content.Context

import com.dradatro.babuymodule.dagger.components.BABApplicationComponent

import app.di.component.AppComponentImpl
import app.di.module.AppContext
import dagger.internal.Preconditions

class BABInitSDK {
    companion object{
        lateinit var babApp: BABApplicationComponent
        /**
         * Throws if called before init; each later init call replaces babApp with a new component.
         */
        fun getAppContext(): Context = babApp.context()
    }

    fun init(application: Application,applicationContext: Context){
        val appContext = AppContext(application,applicationContext)
        // the component cannot be built without its module
        Preconditions.checkBuilderRequirement(appContext, AppContext::class.java)
        babApp = AppComponentImpl(appContext)
    }
}
