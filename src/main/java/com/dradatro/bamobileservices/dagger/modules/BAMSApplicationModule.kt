/*
 * Hands back the Application and Context it was constructed with, unchanged, and builds a Gson for
 * the rest of the graph.
 */
package com.dradatro.bamobileservices.dagger.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

class BAMSApplicationModule @Inject constructor(private val application: Application,
                                          private val applicationContext: Context) {

    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Singleton
    fun provideContext(): Context {
        return applicationContext
    }

    @Singleton
    fun provideGson(): Gson {
        // Each call builds a new Gson with GsonBuilder defaults, with no type adapters or naming
        // policy registered.
        return GsonBuilder()
            .create()
    }

}
