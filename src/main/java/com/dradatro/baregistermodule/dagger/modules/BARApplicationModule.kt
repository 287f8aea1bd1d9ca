/*
 * Returns the Application and Context given to its injected constructor unchanged. The class keeps
 * no cached Gson, so each provideGson call builds a new Gson with default settings.
 */
package com.dradatro.baregistermodule.dagger.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import javax.inject.Inject
import javax.inject.Singleton

class BARApplicationModule @Inject constructor(
    private val application: Application,
    private val applicationContext: Context
) {

    @Singleton
    fun provideApplication(): Application = application

    @Singleton
    fun provideContext(): Context = applicationContext

    @Singleton
    fun provideGson(): Gson {
        return GsonBuilder()
            .create()
    }
}
