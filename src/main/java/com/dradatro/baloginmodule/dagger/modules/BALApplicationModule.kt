/*
 * Dagger module for the login side that gives the graph the caller's Application and Context. It
 * also builds a Gson instance; all three providers are marked as singletons.
 */
package com.dradatro.baloginmodule.dagger.modules

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Inject
import javax.inject.Singleton

@Module
class BALApplicationModule @Inject constructor(
    private val application: Application,
    private val applicationContext: Context
) {

    @Provides
    @Singleton
    fun provideApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun provideContext(): Context {
        return applicationContext
    }

    @Provides
    @Singleton
    fun provideGson(): Gson {
        // The builder gets no settings, so this Gson has the same default behaviour as Gson().
        val builder = GsonBuilder()
        return builder.create()
    }

}
