/*
 * Dagger module that gives the graph, as singletons, the Application and Context it was built
 * with, plus one shared Gson.
 */
package com.dradatro.bazoomfacetec.dagger.modules

import android.app.Application
import android.content.Context

import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Inject
import javax.inject.Singleton

@Module
class BAZApplicationModule @Inject constructor(
    private val application: Application,
    private val applicationContext: Context,
){

    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideContext():Context = applicationContext

    @Provides
    @Singleton
    fun provideGson():Gson {
        // Gson is created with default settings, with no type adapters or naming policy
        // registered.
        return GsonBuilder().create()
    }

}
